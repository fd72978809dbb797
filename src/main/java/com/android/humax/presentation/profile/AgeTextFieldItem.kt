/*
 * Shows a single-line age text field inside a lazy list item, displaying ageStr exactly as typed.
 * Each edit is handed to AgeChange, built from the same ageStr and body states. Colours and the
 * left-to-right text direction are set here.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection

import com.android.humax.R
import com.android.humax.data.remote.dto.UserDto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.AgeTextFieldItem(
    ageStr: MutableState<String>,
    body: MutableState<UserDto>
) {
    // The Decimal keyboard is only a hint and does not filter input, so any typed text reaches the
    // change handler unchanged.
    TextField(
        value = ageStr.value,
        onValueChange = remember(ageStr, body) {
            // Because remember is keyed on ageStr and body, the same handler instance is reused
            // across recompositions until either state object is replaced.
            AgeChange(
                ageStr,
                body
            )
        },
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle(
            color = Color.Black,
            textDirection = TextDirection.Ltr
        ),
        placeholder = { ProfileAgePlaceholder() },
        leadingIcon = { ProfileAgeIcon() },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal
        ),
        maxLines = 1,
        colors = TextFieldDefaults.textFieldColors(
            containerColor = Color.White,
            focusedIndicatorColor = colorResource(
                R.color.blue700
            ),
            unfocusedIndicatorColor = colorResource(
                R.color.blue200
            )
        )
    )
}
