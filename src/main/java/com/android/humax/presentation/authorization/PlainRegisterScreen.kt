/*
 * Innermost layer under RegisterScreenSurface; it calls RegisterScreen with no arguments.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.Composable

/**
 * Plain entry point that renders RegisterScreen with no wrapping of its own.
 */
@Composable
internal fun PlainRegisterScreen() {
    RegisterScreen()
}
