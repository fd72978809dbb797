package com.android.humax.presentation.profile

import android.util.Patterns

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

class SaveProfileClick(
    private val saveProfileViewModel: SaveProfileViewModel,
    private val validationError: MutableState<Int>,
    private val body: MutableState<UserDto>
) : Function0<Unit> {
    override fun invoke() {
        with(saveProfileViewModel) {
            reset()
        }
        // Checks run in order and only the first failure is reported: 1 first name, 2 last name, 3
        // email. A value of only spaces counts as empty, and the e-mail must match EMAIL_ADDRESS.
        if (body.value.FirstName?.trim().isNullOrEmpty()) {
            validationError.value = 1
        } else if (body.value.LastName?.trim().isNullOrEmpty()) {
            validationError.value = 2
        } else if (!Patterns.EMAIL_ADDRESS.matcher(body.value.Email?.trim() ?: "").matches()) {
            validationError.value = 3
        } else with(saveProfileViewModel) {
            saveProfile(body.value)
        }
    }
}
