/*
 * Sits between CartListThemedContent and CartListSurfaceContent; below it, start and end padding
 * and row order are mirrored.
 */
package com.android.humax.presentation.cart_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun CartListRtlContent() {
    // Forces right-to-left layout for everything nested below, regardless of the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        CartListSurfaceContent()
    }
}
