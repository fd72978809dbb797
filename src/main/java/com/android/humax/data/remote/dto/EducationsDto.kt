/*
 * Wraps a nullable list of ElementDto along with nullable success and message fields.
 */
package com.android.humax.data.remote.dto

data class EducationsDto(
    val success: Boolean?,
    val message: String?,
    val data: List<ElementDto>?
)
