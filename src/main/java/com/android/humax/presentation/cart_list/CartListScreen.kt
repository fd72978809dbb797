/*
 * Shows the shopping cart as a pull-to-refresh list of cart items followed by a totals footer,
 * built from state read out of four view models. Cart contents come from the cart view model,
 * while the remove-from-cart state is read during composition to mark items as removing, drop a
 * removed id from the cart and refresh the cart count. A cart error shows a retry snackbar, and an
 * error containing the 401 constant opens the login activity, whose OK result refreshes the cart
 * count and login status. Several state objects are written to during composition so that they act
 * as one-shot flags.
 */
package com.android.humax.presentation.cart_list

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.Constants
import com.android.humax.common.ErrorTranslate
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.authorization.NotifLogedInViewModel
import com.android.humax.presentation.cart_list.components.CartListItem
import com.android.humax.presentation.cart_list.components.FooterCartListItem
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlin.text.contains

@Composable
fun CartListScreen(
    cartCountViewModel: CartCountViewModel = hiltViewModel(),
    cartViewModel: CartViewModel = hiltViewModel(),
    removeFromCartViewModel: RemoveFromCartViewModel = hiltViewModel(),
    notifLogedInViewModel: NotifLogedInViewModel = hiltViewModel()
) {
    val cartState = cartViewModel.state.value
    // The pull indicator follows cartState.isLoading, so it stays visible while a cart fetch is
    // running.
    val swipeRefreshState = rememberSwipeRefreshState(cartState.isLoading)
    val removeFromCartState = removeFromCartViewModel.state.value
    val context = LocalContext.current
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cartCountViewModel.getCartCount()
                notifLogedInViewModel.isLogedIn()
            }
        }
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { cartViewModel.getCart() },
        content = {
            Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                cartState.products?.let { products ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        if (removeFromCartState.isSuccess == true) {
                            // isSuccess is reset before the removal is handled, so the removal is
                            // applied once; without the reset, every recomposition would remove
                            // the id again and refetch the count.
                            removeFromCartState.isSuccess = null
                            removeFromCartState.cartId?.let {
                                cartViewModel.removeCartId(it)
                                cartCountViewModel.getCartCount()
                            }
                        }
                        // one extra row at the end for the totals footer
                        items(if (products.isNotEmpty()) products.size + 1 else 0) { index ->
                            if (index == products.size) {
                                // With three products the list has four rows, and index 3 equals
                                // products.size, so that row is the footer; any null total is
                                // shown as 0.0.
                                FooterCartListItem(
                                    totalPrice = cartState.totalPrice ?: 0.0,
                                    totalDiscount = cartState.totalDiscount ?: 0.0,
                                    totalPayment = cartState.totalPayment ?: 0.0
                                )
                            } else {
                                // While a removal is running for this product's id, the item is
                                // flagged as removing; once the same id gets a message, the flag
                                // is cleared again.
                                if (removeFromCartState.isLoading && removeFromCartState.cartId == products[index].Id)
                                    products[index].isRemovingFromCart = true
                                if (removeFromCartState.message != null && removeFromCartState.cartId == products[index].Id)
                                    products[index].isRemovingFromCart = false
                                CartListItem(product = products[index])

                            }
                        }
                    }
                }
                if (cartState.error != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomEnd)
                    ) {
                        SnackeBar(
                            message = ErrorTranslate(cartState.error),
                            onRetry = { cartViewModel.getCart() }
                        )
                    }
                    // The error is matched as text against the 401 constant. After the login
                    // activity is launched, the error is replaced with the retry string, so the
                    // next recomposition no longer matches and does not launch login again.
                    if (cartState.error.toString()
                            .contains(Constants.Error401)){
                        launcher.launch(Intent(context, LoginActivity::class.java))
                        cartState.error = stringResource(R.string.retry)
                    }
                }
                if (cartState.isLoading) {
                    // Any removal message is cleared while the cart reloads, so the message check
                    // in the list only reacts to messages set after this load.
                    removeFromCartState.message = null
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                cartState.products?.let {
                    // The login status is re-queried on every composition in which the cart has a
                    // product list, empty or not.
                    notifLogedInViewModel.isLogedIn()
                    // An empty list gives the LazyColumn zero rows and no footer, so this centred
                    // text is the only content shown.
                    if (it.isEmpty())
                        Text(
                            text = stringResource(R.string.empty_cart),
                            modifier = Modifier.align(Alignment.Center),
                            style = MaterialTheme.typography.bodyMedium,
                            overflow = TextOverflow.Ellipsis
                        )
                }
            }

        }
    )
}
