/*
 * Draws the shopping-cart footer as a bordered box. It has three label/amount rows for basket
 * total, discount and amount to pay, and below them either a progress spinner or a pay button.
 * Which one appears depends on the isLoading flag of the PaymentViewModel state. The caller
 * computes the three amounts and passes them in, and this code only rounds and formats them.
 * Pressing the button calls payCart. Later compositions react to the resulting state: a payUrl is
 * opened with an ACTION_VIEW intent, an error is shown as a toast, and resetState is called after
 * either one.
 */
package com.android.humax.presentation.cart_list.components

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.common.formatDecimalSeparator
import com.android.humax.presentation.cart_list.PaymentViewModel
import kotlin.math.roundToInt

@SuppressLint("UnrememberedMutableState", "NotConstructor")
@Composable
fun FooterCartListItem(totalPrice:Double, totalDiscount:Double, totalPayment:Double, model: PaymentViewModel = hiltViewModel()) {
    // The state is read once per composition, and every branch below (loading, payUrl, error)
    // works from this same snapshot.
    val state=model.state.value
    // The Android context taken from the composition is used both to start the payment activity
    // and to show the error toast.
    val context= LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, Color.LightGray), shape = RoundedCornerShape(4.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            // The column stacks the three amount rows, separated by 8dp spacers, above the action
            // area.
            Column {
                // In each row, two inner rows share the width equally through weight(1f). The
                // label is pushed to the start and the amount to the end, so the amounts line up
                // at the trailing edge.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                    //ردیف اول جمع سبد خرید
                    Row(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.total_basket),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                    Row(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // roundToInt rounds to the nearest whole number, with ties going up:
                        // 12345.6 becomes 12346 and 1500.5 becomes 1501. The result is passed
                        // through formatDecimalSeparator, and the currency string is appended
                        // after a space.
                        Text(
                            text ="${totalPrice.roundToInt().formatDecimalSeparator()} ${stringResource(
                                id = R.string.toman
                            )}",
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                    Row(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Both the discount label and its amount are coloured red, which sets them
                        // apart from the other two rows.
                        Text(
                            text = stringResource(id = R.string.total_discount),
                            color = Color.Red,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                    Row(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // The discount is shown exactly as passed in, with no minus sign added, so
                        // the sign comes from the caller's value.
                        Text(
                            text ="${totalDiscount.roundToInt().formatDecimalSeparator()} ${stringResource(
                                id = R.string.toman
                            )}",
                            color = Color.Red,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                    Row(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.total_payment),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                    Row(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        Text(
                            text = "${totalPayment.roundToInt().formatDecimalSeparator()} ${stringResource(
                                id = R.string.toman
                            )}",
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium,
                        )

                    }
                }
                Spacer(modifier = Modifier.height(8.dp))

                // While a request is loading, the button is replaced by a centred 30dp spinner, so
                // payCart cannot be pressed again until isLoading turns false.
                if(state.isLoading){
                    Box(modifier = Modifier.fillMaxWidth()){
                        CircularProgressIndicator(modifier = Modifier
                            .align(Alignment.Center)
                            .size(30.dp))
                    }
                }             else
                Button(
                    onClick = {
                        model.payCart()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp)
                ) {
                    `lambda-1`()
                }
                // Open the payment page once its URL arrives, then clear the state
                if(state.payUrl!=null){
                    // Uri.parse does not validate the string. ACTION_VIEW lets the system pick an
                    // app that handles the URI, and startActivity throws ActivityNotFoundException
                    // if none exists.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.payUrl)))
                    // resetState is called right after the launch. Without it, every recomposition
                    // that still saw the same payUrl would start the activity again.
                    model.resetState()
                }
                if(state.error!=null) {
                    // The message text comes from ErrorTranslate applied to state.error. The !!
                    // repeats the null check just made on the property, and LENGTH_SHORT keeps the
                    // toast brief.
                    Toast.makeText(context, ErrorTranslate(state.error!!), Toast.LENGTH_SHORT).show()
                    // Calling resetState here plays the same role as after the payment launch.
                    // Otherwise the toast would be shown again on each recomposition while the
                    // error stays set.
                    model.resetState()
                }
            }
        }
    }


}
