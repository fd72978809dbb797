/*
 * Renders one product card: a bordered, clickable box whose column stacks an image with a discount
 * badge, a two-line title, the original price with a strike line, the payable amount and a
 * participant count. All values come from the one ProductDto passed in, and tapping anywhere in
 * the box hands that same object back through onItemClick. Price and Payment are compared for
 * equality so that the original price and its strike line show only when the two differ. Nullable
 * fields each get their own fallback, so one item can be drawn with any field missing.
 */
package com.android.humax.presentation.product_list.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.android.humax.R
import com.android.humax.common.Constants
import com.android.humax.common.formatDecimalSeparator
import com.android.humax.data.remote.dto.ProductDto
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import kotlin.math.roundToInt

/**
 * Stateless composable, so it redraws from the ProductDto alone, and the caller decides what a
 * click does with the product it receives.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductListItem(
    product: ProductDto,
    onItemClick: (ProductDto) -> Unit
) {
    // The 1dp light grey stroke is shared with the 4dp rounded border below, which outlines the
    // whole card, including its 10dp inner padding.
    val stroke = BorderStroke(1.dp, Color.LightGray)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(stroke, shape = RoundedCornerShape(4.dp))
            .clickable { onItemClick(product) }) {
        Column(Modifier.fillMaxWidth().padding(10.dp)) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The badge Row gets no reference, so it has no constraints and ConstraintLayout
                // places it at the parent's top-start, over the image's corner.
                val (img) = createRefs()
                // A missing or empty image path falls back to the placeholder path under the same
                // base URL.
                GlideImage(
                    modifier =
                    Modifier.aspectRatio(1f)
                        .constrainAs(img) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        },
                    model = "https://api.shop.example/" + if (product.Image.isNullOrEmpty()) Constants.NoImageUrl else product.Image,
                    contentDescription = "...",
                )
                // The badge is always laid out, even without a discount, so the image area is
                // arranged the same way on every card.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Background and text colour use the same test, so a null or non-positive
                    // Discount makes the whole badge transparent; for example, Discount 15.0 shows
                    // "15.0 %" in white on red.
                    Box(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(8.dp))
                            .background(if (product.Discount != null && product.Discount > 0.0) Color.Red else Color.Transparent)
                            .padding(horizontal = 8.dp, vertical = 2.dp)
                    ) {
                        // With a null Discount the string still reads "null %", but the
                        // transparent colour chosen above keeps it from showing.
                        Text(
                            text = "${product.Discount} %",
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                            color = if (product.Discount != null && product.Discount > 0.0) Color.White else Color.Transparent
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The fixed 60dp height holds two lines, even for shorter titles, so cards in a grid
            // line up; a null Title prints as "null".
            Text(
                text = product.Title.toString(),
                modifier = Modifier.height(60.dp),
                style = MaterialTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            // wrapContentSize makes this layout only as wide as the price text, so the strike line
            // spans just that text.
            ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                val (textPrice, Line) = createRefs()
                // Price is rounded to the nearest whole number before formatDecimalSeparator runs,
                // for example 120000.6 becomes 120001; a null Price makes the safe calls yield
                // null and the text "null".
                Text(
                    text = product.Price?.roundToInt()?.formatDecimalSeparator().toString(),
                    modifier = Modifier.constrainAs(textPrice) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (product.Price == product.Payment) Color.White else Color.Red
                )
                // Line struck through the original price when it differs from the payment
                Box(
                    modifier = Modifier
                        .background(color = if (product.Price == product.Payment) Color.White else Color.Red)
                        .constrainAs(Line) {
                            // Linking start and end to the price text, with width
                            // fillToConstraints, makes the line exactly as wide as the number.
                            start.linkTo(textPrice.start)
                            end.linkTo(textPrice.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // Top and bottom both link to the parent, so this 1dp line sits at the
                            // vertical centre, across the digits.
                            height = Dimension.value(1.dp)
                            width = Dimension.fillToConstraints
                        }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this inner Row all the width left in the outer Row, with its
                // content starting at the left.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The payable amount and its unit label are shown only when Price is non-null;
                    // the test checks Price, not Payment, so a null Payment still prints "null".
                    if (product.Price != null) {
                        Text(
                            text = product.Payment?.roundToInt()?.formatDecimalSeparator()
                                .toString(),
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.toman),
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Person,
                    contentDescription = "...",
                    modifier = Modifier.width(18.dp),
                    tint = Color.Black
                )
                Spacer(modifier = Modifier.width(3.dp))
                // A null ParticipantNumber shows as 0, followed by the R.string.num label after a
                // space.
                Text(
                    text = "${product.ParticipantNumber ?: 0} ${stringResource(R.string.num)}",
                    fontSize = 11.sp,
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.Black
                )
            }
        }
    }
}
