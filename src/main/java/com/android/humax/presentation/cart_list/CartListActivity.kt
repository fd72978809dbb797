package com.android.humax.presentation.cart_list

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose whole UI is the CartListScreen composable, inside the theme, RTL and
 * surface wrappers of CartListThemedContent.
 */
@AndroidEntryPoint
class CartListActivity : Hilt_CartListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CartListThemedContent()
        }
    }
}
