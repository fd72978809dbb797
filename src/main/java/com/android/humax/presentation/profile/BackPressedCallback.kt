/*
 * Forwards each system back press to whatever lambda the given Compose State holds at that moment;
 * the callback starts enabled.
 */
package com.android.humax.presentation.profile

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class BackPressedCallback(
    private val currentOnBackPressed: State<() -> Unit>,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        currentOnBackPressed.value.invoke()
    }
}
