/*
 * Middle layer of the register screen: a Surface in the theme's background colour holding
 * PlainRegisterScreen, placed inside RtlRegisterScreen.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun RegisterScreenSurface() {
    // The background colour comes from whichever MaterialTheme encloses this Surface.
    Surface(
        color = MaterialTheme.colorScheme.background,
        content = { PlainRegisterScreen() }
    )
}
