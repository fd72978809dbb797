/*
 * Implements a composable function object that shows the cart tab label by passing the cart route
 * to the activity's setNavItemLabel.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.compose.runtime.Composable

class CartScreenLabel(
    private val activity: MainActivity,
    private val dirty : Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.setNavItemLabel(Constants.CartRout)
    }
}
