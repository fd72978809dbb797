/*
 * Cart count response, where data carries the count and success carries the outcome flag.
 */
package com.android.humax.data.remote.dto

data class CartCountDto(
    val data: Int?,
    val success: Boolean?
)
