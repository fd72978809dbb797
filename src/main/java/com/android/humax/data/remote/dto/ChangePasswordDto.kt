/*
 * Carries a success flag and a message, either of which may be null.
 */
package com.android.humax.data.remote.dto

data class ChangePasswordDto(
    val success: Boolean?,
    val message: String?
)
