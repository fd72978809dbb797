/*
 * Holds registration state: a loading flag, the returned body, and an error message.
 */
package com.android.humax.presentation.authorization

import com.android.humax.data.remote.dto.RegisterBodyDto

data class RegisterState (
    val isLoading: Boolean = false,
    val registerBodyDto: RegisterBodyDto? = null,
    var message: String? = null
)
