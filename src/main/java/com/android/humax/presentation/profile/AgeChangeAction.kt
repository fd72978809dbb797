package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

import kotlin.Unit

internal class AgeChangeAction(private val ageStr: MutableState<String?>, private val body: MutableState<UserDto>): (String) -> Unit {
    /**
     * Keeps the text as typed and puts its number in the user; blank, "0" or a non-number clears
     * the age, as AgeChange does.
     */
    override operator fun invoke(it: String) {
        ageStr.value = it
        body.value.Age = if (it.trim() == "0") null else it.trim().toIntOrNull()
    }
}
