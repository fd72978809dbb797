/*
 * Wraps the activity's MainScreen composable as a no-argument composable function object.
 */
package com.android.humax.presentation

import androidx.compose.runtime.Composable

internal class ScreenContent(
    private val activity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.MainScreen()
    }
}
