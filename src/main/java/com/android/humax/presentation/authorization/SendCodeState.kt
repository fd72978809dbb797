/*
 * Send-code request state: a loading flag, a success message, or error text.
 */
package com.android.humax.presentation.authorization

data class SendCodeState(
    val isLoading: Boolean = false,
    val message: String? = null,
    var error: String? = null
)
