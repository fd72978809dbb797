/*
 * Holds a reset reply's nullable success flag and message.
 */
package com.android.humax.data.remote.dto

data class ResetPasswordDto (
    val success: Boolean?,
    val message: String?
)
