/*
 * Change handler for a text field that copies each new email text into the caller's state and the
 * user DTO's Email.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

internal class EmailChange(
    private val email: MutableState<String>,
    private val body: MutableState<UserDto>
) : (String) -> Unit {
    override fun invoke(newText: String): Unit {
        email.value = newText
        // Reads back the value just stored, so the DTO holds exactly newText, untrimmed and
        // unvalidated.
        body.value.Email = email.value
    }
}
