/*
 * Implements a composable function object that draws the products navigation icon by passing the
 * products route, cart count and current route to the activity's setNavItemIcon.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.compose.runtime.Composable
import com.android.humax.presentation.cart_list.CartCountViewModel

class ProductScreenIcon(
    private val activity: MainActivity,
    private val cartCountViewModel: CartCountViewModel,
    private val currentRoute: String?,
    private val dirty : Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cart count comes from the shared cart view model, so this tab can show the same
        // counter as the other tabs.
        activity.setNavItemIcon(
            labelScreen = Constants.ProductsRout,
            counter = cartCountViewModel.state.value.count,
            currentRoute = currentRoute
        )
    }
}
