/*
 * Carries phone number, new password, its confirmation and code for a reset.
 */
package com.android.humax.data.remote.dto

data class ResetPasswordBodyDto(
    val PhoneNumber : String,
    val Password : String,
    val ConfirmPassword : String,
    val Code : String
)
