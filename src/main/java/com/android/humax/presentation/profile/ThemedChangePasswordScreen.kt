/*
 * Outermost layer of the change password chain: applies HumaxApplicationTheme, then
 * RtlChangePasswordScreen, its Surface and the screen.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.Composable
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme

@Composable
internal fun ThemedChangePasswordScreen() {
    // The theme sits outermost so the Surface further in takes its colours from it.
    HumaxApplicationTheme {
        RtlChangePasswordScreen()
    }
}
