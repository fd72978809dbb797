/*
 * Hosts the product list screen. On creation it sets Compose content wrapped in the app theme, a
 * forced right-to-left layout direction and a background-coloured surface, with ProductListScreen
 * as the only content.
 */
package com.android.humax.presentation.product_list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListActivity : Hilt_ProductListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HumaxApplicationTheme {
                // Overrides the layout direction for everything below it, so the list is mirrored
                // whatever the device locale is.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Surface(color = MaterialTheme.colorScheme.background) {
                        ProductListScreen()
                    }
                }
            }
        }
    }
}
