/*
 * Closed set of navigation destinations, each carrying its route string.
 */
package com.android.humax.presentation

sealed class Screen(val route: String) {
    object ProductListScreen : Screen("Product_list_screen")
    object ProductDetailScreen : Screen("Product_detail_screen")
}
