/*
 * Registers one composable destination for each of four route constants. All four screens get the
 * same two view model instances from the constructor, so cart count and login notification state
 * are shared across them. Because the class is a (NavGraphBuilder) -> Unit, an instance can be
 * passed wherever a graph-builder lambda is expected.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel
import com.android.humax.presentation.cart_list.CartListScreen
import com.android.humax.presentation.hscm.ActivedHSCMListScreen
import com.android.humax.presentation.hscm.AnsweredHSCMListScreen
import com.android.humax.presentation.product_list.ProductListScreen

/**
 * Navigation graph of the main screen: one destination per bottom navigation item.
 */
class NavHostGraph(
    private val cartCountViewModel: CartCountViewModel,
    private val notifLogedInViewModel: NotifLogedInViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable(Constants.ProductsRout) {
            // Unlike the other three destinations, the view models are passed here by position, so
            // the order must match ProductListScreen's parameters.
            ProductListScreen(cartCountViewModel, notifLogedInViewModel)
        }

        navHost.composable(Constants.CartRout) {
            CartListScreen(cartCountViewModel = cartCountViewModel, notifLogedInViewModel = notifLogedInViewModel)
        }

        // The questionnaire route shows the active list, while the results route below shows the
        // answered list.
        navHost.composable(Constants.QuestionnaireRout) {
            ActivedHSCMListScreen(cartCountViewModel = cartCountViewModel, notifLogedInViewModel = notifLogedInViewModel)
        }

        navHost.composable(Constants.ResultsRout) {
            AnsweredHSCMListScreen(cartCountViewModel = cartCountViewModel, notifLogedInViewModel = notifLogedInViewModel)
        }
    }
}
