/*
 * Calls CartListScreen with no arguments, inside CartListSurfaceContent.
 */
package com.android.humax.presentation.cart_list

import androidx.compose.runtime.Composable

// Innermost content of the surface: the cart screen itself.
@Composable
fun CartListContent() {
    CartListScreen()
}
