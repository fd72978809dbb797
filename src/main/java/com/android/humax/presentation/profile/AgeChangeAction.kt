package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

import kotlin.Unit

internal class AgeChangeAction(private val ageStr: MutableState<String?>, private val body: MutableState<UserDto>): (String) -> Unit {
    /**
     * Keeps the text as typed, with no parsing or range check.
     */
    override operator fun invoke(it: String) {
        ageStr.value = it
    }
}
