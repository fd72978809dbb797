/*
 * A reusable selection callback: invoking it with an element copies that element's Id into
 * JobLevelId on the user DTO held by bodyState.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.ElementDto
import com.android.humax.data.remote.dto.UserDto

internal class JobLevelSelected(private val bodyState: MutableState<UserDto>) : (ElementDto) -> Unit {

    override fun invoke(it: ElementDto) {
        bodyState.value.JobLevelId = it.Id
    }
}
