/*
 * Second layer of the change password chain: it sits inside the theme and fixes the layout
 * direction for the Surface and the screen within it.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
internal fun RtlChangePasswordScreen() {
    // Forces right-to-left layout for everything inside, whatever direction the device locale
    // would give.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Paddings, row order and alignment from here inward are mirrored.
        ChangePasswordScreenSurface()
    }
}
