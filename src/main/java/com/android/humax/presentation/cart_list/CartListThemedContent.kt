/*
 * Top of the cart screen: HumaxApplicationTheme wraps CartListRtlContent, CartListSurfaceContent
 * and CartListContent in that order.
 */
package com.android.humax.presentation.cart_list

import androidx.compose.runtime.Composable

import com.android.humax.presentation.ui.theme.HumaxApplicationTheme

@Composable
fun CartListThemedContent() {
    // Outermost wrapper, so the theme covers the RTL provider and surface inside.
    HumaxApplicationTheme {
        CartListRtlContent()
    }
}
