/*
 * Has the same shape as EducationsDto, with success, message and a nullable ElementDto list.
 */
package com.android.humax.data.remote.dto

data class JobLevelsDto(
    val success: Boolean?,
    val message: String?,
    val data: List<ElementDto>?
)
