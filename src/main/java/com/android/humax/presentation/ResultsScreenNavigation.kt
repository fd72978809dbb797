/*
 * Wraps navigation to the results route in a function object, so it can be handed over as a
 * no-argument click callback.
 */
package com.android.humax.presentation

import com.android.humax.common.Constants
import androidx.navigation.NavHostController

/**
 * Performs navigation for Results screen.
 */
class ResultsScreenNavigation(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Constants.ResultsRout)
    }
}
