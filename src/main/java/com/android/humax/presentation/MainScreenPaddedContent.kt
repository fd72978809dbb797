/*
 * Composable function object that insets its content by the given PaddingValues and hosts a
 * NavHost inside, starting at the products route. The graph is built by NavHostGraph, which
 * receives the same two view models held here, so screens in the graph share these instances.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel

internal class MainScreenPaddedContent(
    private val navController: NavHostController,
    private val cartCountViewModel: CartCountViewModel,
    private val notifLogedInViewModel: NotifLogedInViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            NavHost(
                navController,
                startDestination = Constants.ProductsRout,
                builder = NavHostGraph(
                    cartCountViewModel = cartCountViewModel,
                    notifLogedInViewModel = notifLogedInViewModel
                )
            )
        }
    }
}
