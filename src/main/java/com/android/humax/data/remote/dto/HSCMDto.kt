/*
 * Pairs a nullable success flag with a nullable list of HSCMDataDto entries and has no message
 * field.
 */
package com.android.humax.data.remote.dto

data class HSCMDto(
    val success: Boolean?,
    val data: List<HSCMDataDto>?
)
