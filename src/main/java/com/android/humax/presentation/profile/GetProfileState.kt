/*
 * Holds a profile request's loading flag, the loaded UserDto and an error text, each defaulting to
 * false or null.
 */
package com.android.humax.presentation.profile

import com.android.humax.data.remote.dto.UserDto

data class GetProfileState(
    val isLoading: Boolean = false,
    val user: UserDto? = null,
    var error: String? = null
)
