/*
 * Outermost layer of the profile chain: applies HumaxApplicationTheme, then RtlProfileScreen, its
 * Surface and ProfileScreen.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.Composable
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme

/**
 * The theme sits outermost so the Surface further in takes its colours from it.
 */
@Composable
internal fun ThemedProfileScreen() {
    HumaxApplicationTheme {
        RtlProfileScreen()
    }
}
