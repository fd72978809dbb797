/*
 * Second layer of the register screen, between ThemedRegisterScreen and RegisterScreenSurface; the
 * right-to-left setting reaches every composable inside it.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
internal fun RtlRegisterScreen() {
    // Forces right-to-left layout for everything below, whatever the device locale says.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        RegisterScreenSurface()
    }
}
