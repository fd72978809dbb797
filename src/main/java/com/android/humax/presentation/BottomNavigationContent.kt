/*
 * Draws a four-item bottom bar whose selection follows the route of the navigation controller's
 * current back stack entry. Each item compares that route with one Constants route, and its
 * onClick is a navigation object built around the same navController. Its icon is drawn by an
 * object that gets the activity, cart count view model and current route. Labels come from label
 * objects, except the questionnaire label, which comes from activity.setNavItemLabel.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.android.humax.presentation.cart_list.CartCountViewModel

/**
 * Bottom bar of the main screen; the item of the current route is shown as selected.
 */
class BottomNavigationContent(
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val cartCountViewModel: CartCountViewModel,
) {
    /**
     * As an operator, invoke lets a holder of this object draw the bar by calling the instance
     * like a composable function.
     */
    @Composable
    operator fun invoke() {
        BottomNavigation(
                backgroundColor = Color.White,
        ) {
            // Reading the back stack as Compose state makes the bar recompose after each
            // navigation, so the selected flag moves to the new route.
            val navBackStackEntry by navController.currentBackStackEntryAsState()
            // This is null until the controller has a destination, and then no item counts as
            // selected.
            val currentRoute = navBackStackEntry?.destination?.route

            // These route strings must equal the ones registered in NavHostGraph, case included.
            // navigate is called without options, so each tap pushes another back stack entry,
            // also when this route is already shown.
            BottomNavigationItem(selected = currentRoute == Constants.ProductsRout, onClick = ProductScreenNavigation(navController), icon = {
                ProductScreenIcon(activity, cartCountViewModel, currentRoute, 0)()
            }, selectedContentColor = colorResource(com.android.humax.R.color.blue200), label = {
                ProductScreenLabel(activity, 0)()
            })

            BottomNavigationItem(selected = currentRoute == Constants.CartRout, onClick = CartScreenNavigation(navController), icon = {
                CartScreenIcon(activity, cartCountViewModel, currentRoute, 0)()
            }, selectedContentColor = colorResource(com.android.humax.R.color.blue200), label = {
                CartScreenLabel(activity, 0)()
            })

            // Unlike the other three items, this label is produced by the activity from the route
            // constant rather than by a label object.
            BottomNavigationItem(selected = currentRoute == Constants.QuestionnaireRout, onClick = QuestionnaireScreenNavigation(navController), icon = {
                QuestionnaireScreenIcon(activity, cartCountViewModel, currentRoute, 0)()
            }, selectedContentColor = colorResource(com.android.humax.R.color.blue200), label = {
                activity.setNavItemLabel(Constants.QuestionnaireRout)
            })

            BottomNavigationItem(selected = currentRoute == Constants.ResultsRout, onClick = ResultsScreenNavigation(navController), icon = {
                ResultsScreenIcon(activity, cartCountViewModel, currentRoute, 0)()
            }, selectedContentColor = colorResource(com.android.humax.R.color.blue200), label = {
                ResultsScreenLabel(activity, 0)()
            })
        }
    }

}
