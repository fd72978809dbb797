/*
 * Third layer of the change password chain: ThemedChangePasswordScreen, then
 * RtlChangePasswordScreen, then this Surface around PlainChangePasswordScreen.
 */
package com.android.humax.presentation.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Paints the theme background behind the screen, so a theme must already be provided above it.
 */
@Composable
internal fun ChangePasswordScreenSurface() {
    // Surface also sets the content colour that matches its background.
    Surface(
        color = MaterialTheme.colorScheme.background
    ) {
        PlainChangePasswordScreen()
    }
}
