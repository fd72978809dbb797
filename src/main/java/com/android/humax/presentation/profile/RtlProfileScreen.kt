/*
 * Second layer of the profile chain, between ThemedProfileScreen and ProfileScreenSurface, fixing
 * layout direction for the Surface and ProfileScreen.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Forces right-to-left layout for everything inside, whatever the device locale would give.
 */
@Composable
internal fun RtlProfileScreen() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ProfileScreenSurface()
    }
}
