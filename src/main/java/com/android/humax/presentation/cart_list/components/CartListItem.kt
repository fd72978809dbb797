/*
 * Renders one cart entry as a bordered card with a remote image, the title beside a delete
 * control, an optional participated badge, the output type and a price row. Tapping delete passes
 * the product Id to RemoveFromCartViewModel.removeFromCart. While the product's isRemovingFromCart
 * flag is true, a small spinner takes the button's place. The view model's state is read on each
 * composition, and a Toast shows its translated message only when that state's cartId matches this
 * product's Id. Prices are rounded to whole numbers and formatted, and the original price is
 * struck through when it is higher than the payment amount.
 */
package com.android.humax.presentation.cart_list.components

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.Constants
import com.android.humax.common.ErrorTranslate
import com.android.humax.common.formatDecimalSeparator
import com.android.humax.data.remote.dto.CartProductDto
import com.android.humax.presentation.cart_list.RemoveFromCartViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlin.math.roundToInt

/**
 * The view model comes from hiltViewModel() by default, which returns one instance per owning
 * screen, so all items on that screen share the same remove state; callers can pass their own
 * instance instead.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CartListItem(
    product: CartProductDto,
    model: RemoveFromCartViewModel = hiltViewModel(),
) {
    // This snapshot of the state is used further down to decide whether this item shows the
    // removal message.
    val state = model.state.value
    val context = LocalContext.current
    val strokeWidth = 1.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(strokeWidth, Color.LightGray),
                RoundedCornerShape(4.dp)
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp) // inner padding
        ) {
            // A missing or empty image path falls back to the shared placeholder image on the same
            // host.
            val url = "https://api.catalog.example/${
                if (product.SurveyImage.isNullOrEmpty()) Constants.NoImageUrl else product.SurveyImage
            }"
            // A fixed 100 by 100 dp size keeps the image slot the same on every row, whatever the
            // size of the source image.
            GlideImage(
                model = url,
                contentDescription = "...",
                modifier = Modifier
                    .width(100.dp)
                    .height(100.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Row {
                    // weight(1f) gives the title all the width left over after the spacer and the
                    // delete control, so the control stays at the end of the row however long the
                    // title is.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = product.SurveyTitle.toString(),
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.width(8.dp))
                    // Comparing with true treats a null flag as false, so a product without the
                    // flag shows the delete button rather than the spinner.
                    if (product.isRemovingFromCart == true) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(colorResource(R.color.red_50)),
                        ) {
                            Image(
                                modifier = Modifier
                                    .clickable {
                                        // A product with a null Id renders the button, but tapping
                                        // it does nothing.
                                        product.Id?.let {
                                            model.removeFromCart(it)
                                        }
                                    }
                                    .size(40.dp)
                                    .padding(8.dp),
                                painter = painterResource(id = R.drawable.baseline_delete_outline_24),
                                contentDescription = "Description for accessibility",
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }

                }
                // The badge and its top spacer appear only when IsParticipated is true; null or
                // false leaves them out entirely.
                if (product.IsParticipated == true) {
                    Spacer(
                        Modifier.height(8.dp)
                    )
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.LightGray)
                            .padding(8.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.participated_str),
                            color = Color.Black,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
                Spacer(
                    Modifier.height(8.dp)
                )
                Text(
                    text = product.OutputTypeTitle.toString(),
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(
                    Modifier.height(8.dp)
                )
                // Both amounts must be present, or the whole price row, including the currency
                // label, is skipped.
                if (product.SurveyPrice != null &&
                    product.SurveyPayment != null
                ) {
                    val price = product.SurveyPrice
                    val finalPrice = product.SurveyPayment
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        Arrangement.Start
                    ) {
                        // For example, a price of 120000.0 and a payment of 90000.0 show the
                        // struck-through 120000 before 90000. When the price is equal to or lower
                        // than the payment, only the payment and the label are shown.
                        if (price > finalPrice) {
                            // Original price with a strike-through line drawn over it
                            ConstraintLayout(
                                modifier = Modifier
                                    .wrapContentSize()
                            )
                            {
                                // The price text and the line share one ConstraintLayout so that
                                // the line can take its horizontal extent from the text.
                                val (priceTxt, separator) = createRefs()
                                Text(
                                    modifier = Modifier
                                        .constrainAs(priceTxt) {
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                        },
                                    text = price.roundToInt().formatDecimalSeparator(),
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = Color.Red
                                )
                                // The line's start and end are tied to the text and its width
                                // fills those constraints, so it is exactly as wide as the price.
                                // Its top and bottom are tied to the parent with a 1 dp height,
                                // which centres it vertically across the text.
                                Box(
                                    modifier = Modifier
                                        .constrainAs(separator) {
                                            start.linkTo(priceTxt.start)
                                            end.linkTo(priceTxt.end)
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            height = Dimension.value(1.dp)
                                            width = Dimension.fillToConstraints
                                        }
                                        .background(Color.Red)
                                )
                            }
                            Spacer(Modifier.width(4.dp))
                        }
                        // roundToInt rounds ties toward positive infinity, so 89999.5 becomes
                        // 90000. It throws IllegalArgumentException for NaN.
                        Text(
                            text = finalPrice.roundToInt().formatDecimalSeparator(),
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.toman),
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        // All items read the same shared state, so matching cartId against this product's Id keeps
        // the Toast to the row whose removal produced the message. Without that check, every
        // visible row would show it.
        if (
            state.message != null
            &&
            state.cartId == product.Id
        ) {
            Toast.makeText(context, ErrorTranslate(state.message), Toast.LENGTH_SHORT).show()
        }
    }
}
