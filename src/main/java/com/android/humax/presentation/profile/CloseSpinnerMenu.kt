/*
 * Collapses a menu by setting the shared expanded state to false.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

class CloseSpinnerMenu(private val expanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
