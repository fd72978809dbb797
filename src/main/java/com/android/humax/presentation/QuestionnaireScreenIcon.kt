/*
 * Implements a composable function object that draws the questionnaire navigation icon by passing
 * the questionnaire route, cart count and current route to the activity's setNavItemIcon.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.compose.runtime.Composable
import com.android.humax.presentation.cart_list.CartCountViewModel

class QuestionnaireScreenIcon(
    private val activity: MainActivity,
    private val cartCountViewModel: CartCountViewModel,
    private val currentRoute: String?,
    private val dirty : Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The counter is read from the cart view model's state value at the moment this runs, not
        // from questionnaire data.
        activity.setNavItemIcon(
            labelScreen = Constants.QuestionnaireRout,
            counter = cartCountViewModel.state.value.count,
            currentRoute = currentRoute
        )
    }
}
