/*
 * Holds the old password and the new one entered twice; all three are non-null.
 */
package com.android.humax.data.remote.dto

data class ChangePasswordBodyDto(
    val OldPassword: String,
    val NewPassword: String,
    val ConfirmNewPassword: String
)
