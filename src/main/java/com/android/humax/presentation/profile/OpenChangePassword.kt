/*
 * Starts ChangePasswordActivity from the given Activity with an explicit Intent.
 */
package com.android.humax.presentation.profile

import android.app.Activity
import android.content.Intent

class OpenChangePassword(private val context: Activity) : Function0<Unit> {
    override fun invoke() {
        context.startActivity(Intent(context, ChangePasswordActivity::class.java))
    }
}
