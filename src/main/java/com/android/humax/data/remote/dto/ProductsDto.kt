/*
 * Pairs a ProductsDtoDataDto payload with a nullable success flag and message.
 */
package com.android.humax.data.remote.dto

data class ProductsDto(
    val success: Boolean?,
    val message: String?,
    val data: ProductsDtoDataDto?
)
