/*
 * A callback that hides a dialog by setting its shared open flag to false.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.MutableState

class CloseDialog(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
