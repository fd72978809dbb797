package com.android.humax.presentation.cart_list

import androidx.compose.runtime.Composable

// Innermost content of the surface; intentionally empty.
@Composable
fun CartListLambda1() {
}
