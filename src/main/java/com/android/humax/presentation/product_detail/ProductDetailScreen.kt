/*
 * Shows one product's details (image, title, survey price rows and description) under a top bar,
 * built from the states of two view models that are read again on each recomposition. Back presses
 * and the bar's navigation icon both finish the Activity with RESULT_CANCELED. Tapping a price row
 * hands it to the add-to-cart view model, and that request's outcome drives three things: a
 * per-row adding flag, a toast (plus Login on a 401 message) and, on success, finishing with
 * RESULT_OK. Product load errors show a snackbar whose retry reloads the same productId.
 */
package com.android.humax.presentation.product_detail

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.common.Constants
import com.android.humax.common.ErrorTranslate
import com.android.humax.presentation.SnackeBar
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.product_detail.components.SurveyPriceItem
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * productId is used here only for retry. The product itself comes from the passed-in
 * productViewModel. When no dispatcher owner is in scope, backPressedDispatcher is null and no
 * back callback is registered.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun ProductDetailScreen(
    productId: Int,
    productViewModel: ProductViewModel,
    addToCartViewModel: AddToCartViewModel = hiltViewModel(),
    backPressedDispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
) {
    val productState = productViewModel.state.value
    val addToCartState = addToCartViewModel.state.value
    // The screen must be hosted where LocalContext is an Activity itself, or this cast throws.
    val activity = LocalContext.current as Activity
    // rememberUpdatedState lets the callback below, created once, always call the lambda from the
    // latest composition.
    val currentOnBackPressed by rememberUpdatedState {
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
    }
    // Remembered so the same callback object is added and later removed. It is enabled from
    // construction, so it takes every back press while registered.
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }
    // Keyed on the dispatcher: if it changes, onDispose removes the callback from the old one
    // before it is added to the new one.
    DisposableEffect(backPressedDispatcher) {
        backPressedDispatcher?.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)
    ) {
        Column {
            TopAppBar(
                title = {
                    Text(
                        text = productState.product?.Title ?: "",
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            activity.setResult(Activity.RESULT_CANCELED, Intent())
                            activity.finish()
                        }
                    ) {
                        ComposableSingletonsProductDetailScreenKt.`lambda-1`()
                    }
                }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    ConstraintLayout(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // A single reference is enough here, because only the image is placed in
                        // this layout.
                        val (image) = createRefs()
                        // A missing or empty image path becomes the placeholder path under the
                        // same base URL.
                        GlideImage(
                            model = "https://api.store.example/" + if (productState.product?.Image
                                    .isNullOrEmpty()
                            ) Constants.NoImageUrl
                            else productState.product?.Image,
                            contentDescription = "...",
                            modifier = Modifier
                                .aspectRatio(1f)
                                .constrainAs(image) {
                                    // Tied to the parent's start, end and top, the image sits
                                    // centered at the top, and aspectRatio(1f) keeps it square.
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                }
                        )
                    }
                }
                item {
                    Text(
                        text = productState.product?.Title ?: "",
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                // With no product or a null SurveyPrices list, no price rows are emitted.
                productState.product?.SurveyPrices?.let { surveyPrices ->
                    items(surveyPrices.size) { index ->
                        if (addToCartState.isLoading && addToCartState.surveyId == surveyPrices[index].SurveyId)
                            surveyPrices[index].isAddingCart = true
                        // Any message for the same SurveyId, whether success or error, clears that
                        // row's adding flag.
                        if (addToCartState.message != null && addToCartState.surveyId == surveyPrices[index].SurveyId)
                            surveyPrices[index].isAddingCart = false
                        // A row's click sends its own SurveyPrice to addToCart, which records the
                        // request's surveyId used in the checks above.
                        SurveyPriceItem(surveyPrices[index]) { surveyPrice ->
                            addToCartViewModel.addToCart(surveyPrice)
                        }
                    }
                }
                item {
                    Text(
                        text = productState.product?.Description ?: "",
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
        // Only a non-blank error shows the snackbar. Retry reloads with the productId this screen
        // was given.
        if (productState.error.isNullOrBlank().not()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)) {
                SnackeBar(
                    message = ErrorTranslate(productState.error),
                    onRetry = { productViewModel.product(productId) }
                )
            }
        }
        // The spinner overlays the centre of the content while the product loads.
        if (productState.isLoading) {
            CircularProgressIndicator(modifier = Modifier
                .align(Alignment.Center))
        }
        if (addToCartState.message != null) {
            val message = ErrorTranslate(addToCartState.message)
            // Keyed on the result, so each one toasts (and opens Login) once, not on every
            // recomposition while its message stays set.
            LaunchedEffect(addToCartState) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                // The raw message, not the translated one, is checked for Constants.Error401, and
                // a match opens LoginActivity on top of this screen.
                if (addToCartState.message.toString().contains(Constants.Error401)) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        }
        // This check runs during composition itself, and once isSuccess is true it returns
        // RESULT_OK and closes the screen.
        if (addToCartState.isSuccess == true) {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }
}
