/*
 * Forces right-to-left layout for all content below it by providing LayoutDirection.Rtl through
 * LocalLayoutDirection, then renders the themed surface for the given activity.
 */
package com.android.humax.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal class RtlContent(
    private val activity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            ThemedSurfaceContent(activity)()
        }
    }
}
