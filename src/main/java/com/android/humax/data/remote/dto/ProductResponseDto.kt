/*
 * Pairs a single ProductDto with a success flag and message, all nullable.
 */
package com.android.humax.data.remote.dto

data class ProductResponseDto(
    val success: Boolean?,
    val message: String?,
    val data: ProductDto?
)
