/*
 * Change handler for a text field that copies each new first-name text into the caller's state and
 * into the user DTO's FirstName.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

internal class FirstNameChange(
    private val firstName: MutableState<String>,
    private val body: MutableState<UserDto>
) : (String) -> Unit {
    override fun invoke(newText: String): Unit {
        firstName.value = newText
        // Taken from the state just written, so the DTO receives newText unchanged, with no
        // trimming or validation.
        body.value.FirstName = firstName.value
    }
}
