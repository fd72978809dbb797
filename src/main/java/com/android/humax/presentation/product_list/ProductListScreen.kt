/*
 * Shows products from ProductsViewModel in a two-column grid and asks for another page when the
 * last cell is composed and no error is set. Tapping an item starts ProductDetailActivity with the
 * item's Id. When that activity returns, the cart count and login status are refreshed, and an OK
 * result also sets changeRoutStatus. Errors appear in a snackbar whose action calls products()
 * again, and while loading a bottom bar or a centered spinner is shown.
 */
package com.android.humax.presentation.product_list

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.common.ErrorTranslate
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.CartCountViewModel
import com.android.humax.presentation.product_detail.ProductDetailActivity
import com.android.humax.presentation.product_list.components.ProductListItem

@Composable
fun ProductListScreen(
    cartCountViewModel: CartCountViewModel = hiltViewModel(),
    notifLogedInViewModel: NotifLogedInViewModel = hiltViewModel(),
    viewModel: ProductsViewModel = hiltViewModel()
) {

    val state = viewModel.state.value
    val context = LocalContext.current
    // The callback runs for every result, cancelled ones included, so the cart count and login
    // check are reloaded each time the detail screen closes; only RESULT_OK also sets the route
    // flag.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        cartCountViewModel.getCartCount()
        notifLogedInViewModel.isLogedIn()
        if (result.resultCode == Activity.RESULT_OK) {
            cartCountViewModel.changeRoutStatus.value = true
        }
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val products = state.products
            if (products != null)
                items(products.size) {
                    // Load the next page once the last item is shown
                    if (it == products.size - 1 && state.error == null) {
                        // This call is made while the cell is composed, not in an effect. With an
                        // error set, paging stops here until the snackbar action retries.
                        viewModel.products()
                    }
                    ProductListItem(products[it],
                        onItemClick = {
                            val intent =
                                Intent(context, ProductDetailActivity::class.java).apply {
                                    // The extra is looked up by this plain string key, so the
                                    // reading side must use the same key.
                                    putExtra("productId", it.Id)
                                }
                            launcher.launch(intent)
                        })
                }
        }
        // A blank error shows no snackbar, but because the paging check tests error == null, a
        // blank error still stops paging.
        if (!state.error.isNullOrBlank()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)) {
                SnackeBar(message = ErrorTranslate(state.error)) {
                    viewModel.products()
                }
            }
        }
        if (state.isLoading) {
            // A null list gives null != 0, which is true, so the linear bar shows. The centered
            // spinner appears only when the list is empty.
            if (state.products?.size != 0)
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                )
            else
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

        }

    }

}
