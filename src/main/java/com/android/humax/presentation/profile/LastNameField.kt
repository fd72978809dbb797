/*
 * Draws the last-name input as a single-line text field for use inside a lazy list item. The text
 * shown is the caller's lastName state. Each edit goes to LastNameChange, which updates that state
 * and the DTO's LastName together. The caller owns both holders and can read the edited DTO from
 * body afterwards, while this class only reads lastName.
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
import androidx.compose.ui.text.input.KeyboardType

import com.android.humax.R
import com.android.humax.data.remote.dto.UserDto

internal class LastNameField(
    private val lastName: MutableState<String>,
    private val body: MutableState<UserDto>
) {
    /**
     * The LazyItemScope receiver limits calls to the content blocks of lazy list items.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LazyItemScope.Content(): Unit {
        // The handler is remembered against both state holders, so it survives recomposition and
        // is rebuilt only when a different holder is supplied. Editing is always allowed and no
        // error is ever shown. The field takes one line of plain text on a white container, and
        // its indicator is blue200 when unfocused and blue700 when focused.
        TextField(
            value = lastName.value,
            onValueChange = remember(
                lastName,
                body
            ) { LastNameChange(lastName, body) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            readOnly = false,
            placeholder = { ProfileLastNamePlaceholder() },
            leadingIcon = { ProfileLastNameIcon() },
            trailingIcon = null,
            isError = false,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                containerColor = Color.White,
                unfocusedIndicatorColor = colorResource(R.color.blue200),
                focusedIndicatorColor = colorResource(R.color.blue700)
            )
        )
    }
}
