/*
 * Draws the marital-status section of the profile list: a title, then one radio row for each of
 * two options, single and married. A row counts as selected when its localized text equals
 * maritalSelectedOption, so selection is matched by display string rather than by an id. Taps on
 * the row and taps on its radio button go to two separate handler objects. Both are built from the
 * same callback, option, option list and bodyState.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.humax.R
import com.android.humax.data.remote.dto.UserDto

internal class MaritalStatusItem(
    private val maritalSelectedOption: String,
    private val onMaritalOptionSelected: (String) -> Unit,
    private val bodyState: MutableState<UserDto>,
) {

    @Composable
    internal fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.marital_str),
                style = MaterialTheme.typography.titleMedium,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The options are read from string resources on every composition, so their text
            // follows the current locale. Because selection compares text, a maritalSelectedOption
            // saved in another language matches neither option.
            val options =
                listOf(
                    stringResource(id = R.string.single),
                    stringResource(id = R.string.married)
                )
            // Each option gets its own row. For example, if maritalSelectedOption equals the
            // married string, only the second row's selectable and radio button are marked
            // selected.
            options.forEach { option ->
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = (option == maritalSelectedOption),
                        onClick = MaritalOptionClick(onMaritalOptionSelected, option, options, bodyState)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because it has its own onClick, the radio button handles taps on itself. It
                    // builds a separate MaritalRadioClick from the same arguments that the row's
                    // handler receives.
                    RadioButton(
                        selected = (option == maritalSelectedOption),
                        onClick = MaritalRadioClick(onMaritalOptionSelected, option, options, bodyState)
                    )
                    Text(
                        text = option,
                        style = MaterialTheme.typography.bodyMedium,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }

}
