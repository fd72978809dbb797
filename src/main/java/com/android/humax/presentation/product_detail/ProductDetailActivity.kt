/*
 * Shows one product's detail screen for an id read from the launching intent, inside the app theme
 * and a right-to-left layout. It takes ProductViewModel from Hilt, scoped to this activity, asks
 * it to load that id and passes both to ProductDetailScreen.
 */
package com.android.humax.presentation.product_detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one product, whose id comes in the "productId" extra put by ProductListScreen. It
 * finishes with RESULT_OK once a price option was added to the cart, otherwise RESULT_CANCELED.
 */
@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate goes first so HiltEntryActivity's context listener has injected this
        // activity before setContent runs.
        super.onCreate(savedInstanceState)
        // Without the extra, the id is 0.
        val productId = intent.getIntExtra("productId", 0)
        setContent {
            HumaxApplicationTheme {
                // Forces right-to-left layout for the whole detail screen, whatever the device
                // locale; the back icon is chosen for this direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Surface(
                        color = MaterialTheme.colorScheme.background
                    ) {
                        val productViewModel = hiltViewModel<ProductViewModel>()
                        // ProductViewModel has no init load, so the product is requested once here.
                        LaunchedEffect(productId) {
                            productViewModel.product(productId)
                        }
                        ProductDetailScreen(productId, productViewModel)
                    }
                }
            }
        }
    }
}
