/*
 * Innermost layer of the change password chain, called only from ChangePasswordScreenSurface here.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.Composable

/**
 * Bare ChangePasswordScreen; theme, direction and background come only from the enclosing
 * wrappers.
 */
@Composable
internal fun PlainChangePasswordScreen() {
    ChangePasswordScreen()
}
