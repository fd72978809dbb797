/*
 * Holds a nullable access token with nullable success and message fields.
 */
package com.android.humax.data.remote.dto

data class LoginDto(
    val access_token: String?,
    val success: Boolean?,
    val message: String?
)
