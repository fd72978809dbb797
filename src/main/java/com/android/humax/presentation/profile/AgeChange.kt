/*
 * Records every edit of the age text and sets the user DTO's nullable integer Age from it.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.UserDto

internal class AgeChange(
    private val ageStr: MutableState<String>,
    private val body: MutableState<UserDto>
) : (String) -> Unit {
    /**
     * After trimming, "42 " gives Age 42 and "-5" gives -5, while non-numeric text such as "abc"
     * passes the check but toIntOrNull yields null.
     */
    override fun invoke(newText: String): Unit {
        ageStr.value = newText
        // A blank or "0" entry clears the age
        if (ageStr.value.trim()
                .isNotEmpty() && ageStr.value.trim() != "0"
        ) body.value.Age = ageStr.value.trim().toIntOrNull() else body.value.Age = null
    }
}
