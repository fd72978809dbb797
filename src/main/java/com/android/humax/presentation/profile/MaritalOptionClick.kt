package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

import kotlin.Unit

internal class MaritalOptionClick(
    private val onMaritalOptionSelected: (String) -> Unit,
    private val text: String,
    private val radioOptions: List<String>,
    private val body: MutableState<UserDto>
): () -> Unit {
    override operator fun invoke() {
        onMaritalOptionSelected.invoke(text)
        // The first option maps to 1, any other to 2
        // Changes a field of the held UserDto in place. body.value is not reassigned, so readers
        // of body get no state change.
        body.value.Marital = if (text == radioOptions.get(0)) 1 else 2
    }
}
