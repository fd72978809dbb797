/*
 * Holds the UI state of one save attempt: loading, returned token, or error.
 */
package com.android.humax.presentation.profile

data class SaveProfileState(
    val isLoading: Boolean = false,
    val token: String? = null,
    var error: String? = null
)
