/*
 * Wraps navigation to the cart route in a function object, so it can be passed wherever a
 * no-argument callback is expected.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.navigation.NavHostController

/**
 * Performs navigation for Cart screen.
 */
class CartScreenNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Constants.CartRout)
    }
}
