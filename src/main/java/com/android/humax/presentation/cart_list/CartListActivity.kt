package com.android.humax.presentation.cart_list

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose whole UI is the CartListScreen composable.
 */
@AndroidEntryPoint
class CartListActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CartListScreen()
        }
    }
}
