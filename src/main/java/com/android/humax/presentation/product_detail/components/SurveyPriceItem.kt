/*
 * Draws one survey price option as a bordered card with a title, a discount badge, the payment
 * amount with its unit label, the price crossed by a horizontal line, and an add-to-cart action.
 * Every value comes from the given SurveyPriceDto, and nothing is remembered here, so each
 * recomposition reads the DTO again. The caller drives the loading state: a DTO with isAddingCart
 * set to true replaces the button with a spinner. When the button is pressed, the same DTO is
 * handed to onAddToCartClick.
 */
package com.android.humax.presentation.product_detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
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
import androidx.compose.foundation.BorderStroke
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.android.humax.common.formatDecimalSeparator
import com.android.humax.data.remote.dto.SurveyPriceDto
import com.android.humax.R
import kotlin.math.roundToInt

@Composable
fun SurveyPriceItem(surveyPriceDto: SurveyPriceDto, onAddToCartClick: (SurveyPriceDto) -> Unit) {

    // The border is applied before the padding, so the 16dp inset sits inside the rounded outline
    // rather than around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, Color.Gray),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // With weight(1f) the title takes all the width the badge leaves free, which
                // pushes the badge to the end of the row.
                Text(
                    modifier = Modifier
                        .wrapContentSize(Alignment.CenterStart)
                        .weight(1f),
                    text = surveyPriceDto.OutputTypeTitle.toString(),
                    style = MaterialTheme.typography.titleMedium
                )
                // The badge turns red only when Discount is above zero, and a null Discount counts
                // as 0.0. The badge text is white on either background, so it stands out only on
                // the red one.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(if ((surveyPriceDto.Discount
                                ?: 0.0) > 0.0
                        ) Color.Red else Color.White)
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                ) {
                    // Calling toString on the nullable Double gives "null %" when Discount is
                    // null, and a value of 15.0 reads "15.0 %".
                    Text(
                        text = surveyPriceDto.Discount.toString() + " %",
                        color = Color.White,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
            Row {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // If either amount is null, the payment row, unit label included, is left
                        // out.
                        if (surveyPriceDto.Price != null && surveyPriceDto.Payment != null) {
                            // Payment is rounded to the nearest Int before formatDecimalSeparator
                            // runs, so 1234.6 is shown from 1235 and no fraction is ever
                            // displayed.
                            Text(
                                text = surveyPriceDto.Payment?.roundToInt()
                                    ?.formatDecimalSeparator().toString(),
                                style = MaterialTheme.typography.bodyMedium,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = stringResource(R.string.toman),
                                style = MaterialTheme.typography.bodyMedium,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }

                    // ConstraintLayout is used so the line below can be sized from the price
                    // text's own bounds.
                    ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                        val (priceTxt, priceBox) = createRefs()
                        // This compares the two Double? values directly, so two nulls count as
                        // equal. When Price matches Payment, both the text and the line are drawn
                        // white, and otherwise both are red.
                        val color =
                            if (surveyPriceDto.Price == surveyPriceDto.Payment) Color.White else Color.Red
                        // Unlike the payment row, this text is not guarded. A null Price reaches
                        // toString and is shown as "null".
                        Text(
                            text = surveyPriceDto.Price?.roundToInt()?.formatDecimalSeparator()
                                .toString(),
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .constrainAs(priceTxt) {
                                    // Linking all four sides to the parent centres the text inside
                                    // the layout.
                                    end.linkTo(parent.end)
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                            color = color
                        )

                        // 1dp line over the price text, shown in red when price differs from payment
                        Box(
                            modifier = Modifier
                                .background(color)
                                .constrainAs(priceBox) {
                                    // The start and end of the line are tied to the text, and with
                                    // fillToConstraints the line is exactly as wide as the price.
                                    // The top and bottom are tied to the parent with a fixed
                                    // height of 1dp, which centres the line vertically across the
                                    // text.
                                    start.linkTo(priceTxt.start)
                                    end.linkTo(priceTxt.end)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    height = Dimension.value(1.dp)
                                    width = Dimension.fillToConstraints
                                }
                        )
                    }
                }
                // isAddingCart is nullable, so only true shows the spinner, while both false and
                // null show the button.
                if (surveyPriceDto.isAddingCart == true) {
                    CircularProgressIndicator(modifier = Modifier.size(30.dp))
                } else Button(
                    onClick = { onAddToCartClick(surveyPriceDto) },
                    shape = RoundedCornerShape(5.dp)
                ) {
                    `lambda-1`()
                }
            }
        }

    }
}
