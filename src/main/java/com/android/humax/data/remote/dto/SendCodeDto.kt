/*
 * Holds a send-code reply's nullable success flag and message.
 */
package com.android.humax.data.remote.dto

data class SendCodeDto(
    val success : Boolean?,
    val message : String?
)
