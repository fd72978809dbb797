/*
 * Finishes the given activity after reporting RESULT_OK with an empty intent, so the launcher sees
 * success but gets no data.
 */
package com.android.humax.presentation.profile

import android.app.Activity
import android.content.Intent

internal class FinishWithResult(private val context: Activity) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        val resultIntent = Intent()
        // The result has to be set before finish() for it to reach the calling activity.
        context.setResult(Activity.RESULT_OK, resultIntent)
        context.finish()
    }
}
