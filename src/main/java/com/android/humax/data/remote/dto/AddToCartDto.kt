/*
 * Add-to-cart response with a success flag, a server message and an optional id.
 */
package com.android.humax.data.remote.dto

data class AddToCartDto(
    val success: Boolean? = null,
    val message: String? = null,
    var id: Int? = null,
)
