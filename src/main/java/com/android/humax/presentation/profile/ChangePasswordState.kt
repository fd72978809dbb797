/*
 * A snapshot the view model replaces whole, holding a loading flag, a success message or an error
 * text.
 */
package com.android.humax.presentation.profile

data class ChangePasswordState(
    val isLoading: Boolean = false,
    val message: String? = null,
    var error: String? = null
)
