/*
 * Paints a Material 3 surface in the theme's background color and renders the activity's main
 * screen content inside it.
 */
package com.android.humax.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal class ThemedSurfaceContent(
    private val activity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Surface(color = MaterialTheme.colorScheme.background) {
            ScreenContent(activity)()
        }
    }
}
