/*
 * Wraps the handling of a finished activity result as a plain function value, so it can be passed
 * wherever an (ActivityResult) -> Unit callback is expected.
 */
package com.android.humax.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult

import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel

internal class ActivityResultHandler(
    private val cartCountViewModel: CartCountViewModel,
    private val notifLogedInViewModel: NotifLogedInViewModel
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // Only RESULT_OK triggers the two view model calls; a canceled or any other result code
        // has no effect.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                cartCountViewModel.getCartCount()
                notifLogedInViewModel.isLogedIn()
            }
        }
    }
}
