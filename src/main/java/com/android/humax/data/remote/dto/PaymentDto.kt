/*
 * Matches LoginDto's success and message, but carries a nullable string data field instead of a
 * token.
 */
package com.android.humax.data.remote.dto

data class PaymentDto(
    val data: String?,
    val success: Boolean?,
    val message: String?
)
