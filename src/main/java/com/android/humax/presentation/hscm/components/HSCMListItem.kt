/*
 * Draws one survey card inside a rounded light-gray border: a fixed 100dp column on the left holds
 * the survey image and an optional output-type tag, and the rest of the row holds the name, a
 * shortened description and an action button. The card holds no state; it reads everything from
 * the passed HSCMDataDto and the type code. A click is handed back to the caller through
 * onActionButtonClick with the same type and data, so the caller decides what answering or showing
 * results means. EmptyListItem is a separate plain placeholder box.
 */
package com.android.humax.presentation.hscm.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.humax.R
import com.android.humax.common.Constants
import com.android.humax.data.remote.dto.HSCMDataDto
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * The type code picks the button label and is passed back unchanged on click, so a caller can use
 * one callback for both answer and result lists.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HSCMListItem(
    data: HSCMDataDto,
    type: Int,
    onActionButtonClick: (type: Int, data: HSCMDataDto) -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, Color.LightGray),
                RoundedCornerShape(4.dp)
            )
    ) {
        // The row takes IntrinsicSize.Min height, so it is as tall as its tallest child; this
        // gives the left column's fillMaxHeight a bounded height, letting Arrangement.Center
        // center the image beside the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null SurveyImage becomes an empty string, and an empty one is replaced by
                // Constants.NoImageUrl, so a URL is always built: SurveyImage "a.png" gives the
                // base plus "a.png", while null or "" gives the base plus NoImageUrl.
                val imageURL = "https://api.survey-service.example/${
                    (data.SurveyImage ?: "").ifEmpty {
                        Constants.NoImageUrl
                    }
                }"
                GlideImage(
                    model = imageURL,
                    contentDescription = "...",
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                )

                Spacer(modifier = Modifier.height(8.dp))
                // The gray tag is only drawn when OutputTypeTitle is non-null; an empty title
                // still draws an empty gray box.
                data.OutputTypeTitle?.let {
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .background(colorResource(id = R.color.gray_100))
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                    ) {
                        Text(
                            text = data.OutputTypeTitle,
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = Color.Black,
                            style = MaterialTheme.typography.titleMedium,
                            fontSize = 10.sp
                        )
                    }
                }

            }

            Spacer(modifier = Modifier.width(8.dp))

            // Weight 1 gives this column all width left after the 100dp image column and the 8dp
            // spacer, so long names wrap instead of pushing the card wider.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = data.SurveyName.toString(),
                    style = MaterialTheme.typography.titleMedium
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Long descriptions are cut at four lines with an ellipsis, keeping cards close to
                // the same height.
                Text(
                    text = data.SurveyDescription.toString(),
                    style = MaterialTheme.typography.bodyMedium,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // End alignment inside the text column puts the button at the card's right edge.
                Button(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.End),
                    shape = RoundedCornerShape(5.dp),
                    onClick = {
                        onActionButtonClick(type, data)
                    }
                ) {

                    // Type 1 shows the answer label; every other value, including 0 or 2, shows
                    // the show-result label.
                    Text(
                        text = stringResource(id = if (type == 1) R.string.answer else R.string.show_result),
                        style = MaterialTheme.typography.bodyMedium,
                        fontSize = 12.sp
                    )
                }

            }
        }
    }
}

/**
 * Draws a fixed 200dp-high red box with no content and no parameters.
 */
@Composable
fun EmptyListItem() {
    Box(
        modifier = Modifier
            .height(200.dp)
            .background(color = Color.Red)
    )
}
