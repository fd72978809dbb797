/*
 * Turns backPress into a no-argument callback that passes on the stored activity, file and state.
 */
package com.android.humax.presentation.hscm

import android.app.Activity

import java.io.File

class BackPress(private val context: Activity, private val file: File, private val state: QuestionsState) : () -> Unit {
    override fun invoke() {
        backPress(context, file, state)
    }
}
