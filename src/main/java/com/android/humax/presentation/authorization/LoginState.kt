/*
 * Snapshot of login progress: loading flag, received token, or error message.
 */
package com.android.humax.presentation.authorization

data class LoginState(
    val isLoading: Boolean = false,
    val accessToken: String? = null,
    var message: String? = null
)
