/*
 * Removes the given back-press callback when the surrounding disposable effect is disposed, so it
 * stops handling back presses.
 */
package com.android.humax.presentation.profile

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

internal class BackCallbackDisposable(
    private val backCallback: OnBackPressedCallback
) : DisposableEffectResult {
    override fun dispose() {
        backCallback.remove()
    }
}
