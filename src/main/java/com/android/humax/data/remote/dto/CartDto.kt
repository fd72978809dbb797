/*
 * Cart listing response with a success flag and the cart's product entries, both nullable.
 */
package com.android.humax.data.remote.dto

data class CartDto(
    val success: Boolean?,
    val data: List<CartProductDto>?
)
