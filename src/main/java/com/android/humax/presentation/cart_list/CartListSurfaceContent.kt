/*
 * Third layer of the cart screen: theme, right-to-left provider, this Surface, then
 * CartListContent; its colour comes from HumaxApplicationTheme above.
 */
package com.android.humax.presentation.cart_list

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Surface filled with the theme's background color, wrapping the cart screen.
 */
@Composable
fun CartListSurfaceContent() {
    Surface(
        color = MaterialTheme.colorScheme.background
    ) {
        CartListContent()
    }
}
