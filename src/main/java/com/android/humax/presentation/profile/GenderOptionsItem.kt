/*
 * Draws a titled pair of gender radio rows inside a lazy list item. The labels come from string
 * resources, and a row shows as selected when its localized text equals genderSelectedOption,
 * which the caller supplies. Clicking either the row or its radio button reports the label through
 * onGenderOptionSelected and writes a numeric code into body's Gender field. That write changes
 * the held UserDto in place without reassigning body.value.
 */
package com.android.humax.presentation.profile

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

import kotlin.Unit

/**
 * The selected label and its callback are passed in by the caller, which holds the state.
 */
@Composable
internal fun LazyItemScope.GenderOptionsItem(
    genderSelectedOption: String,
    onGenderOptionSelected: (String) -> Unit,
    body: MutableState<UserDto>
) {
    Column {
        Text(
            text = stringResource(R.string.gender_str),
            fontSize = 14.sp,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The order of this list sets the stored codes: index 0 (female) becomes Gender 1 and the
        // male entry becomes 2, so reordering the list swaps the values saved.
        val genderOptions = listOf(
            stringResource(R.string.female),
            stringResource(R.string.male)
        )
        for (text in genderOptions) {
            // selectable makes the whole row clickable. If genderSelectedOption matches neither
            // label, for example after a locale change, both rows show as unselected.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = text == genderSelectedOption,
                        onClick = {
                            onGenderOptionSelected.invoke(text)
                            // The first option maps to 1, any other to 2
                            body.value.Gender = if (text == genderOptions.get(0)) 1 else 2
                        }
                    )
            ) {
                // This onClick repeats the row's handler, so a tap on the button itself sets the
                // same state. Keep both mappings in step.
                RadioButton(
                    selected = text == genderSelectedOption,
                    onClick = {
                        onGenderOptionSelected.invoke(text)
                        body.value.Gender = if (text == genderOptions.get(0)) 1 else 2
                    }
                )
                Text(
                    text = text,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
