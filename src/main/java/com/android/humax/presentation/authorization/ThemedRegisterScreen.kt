/*
 * Top of the register screen: the theme, then RtlRegisterScreen, then RegisterScreenSurface, then
 * PlainRegisterScreen and RegisterScreen.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.Composable

import com.android.humax.presentation.ui.theme.HumaxApplicationTheme

@Composable
internal fun ThemedRegisterScreen() {
    // Outermost wrapper; the Surface and text styles inside take their values from this theme.
    HumaxApplicationTheme {
        RtlRegisterScreen()
    }
}
