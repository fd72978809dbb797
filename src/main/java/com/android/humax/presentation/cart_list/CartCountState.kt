/*
 * Holds the cart item count for the UI, zero until loaded.
 */
package com.android.humax.presentation.cart_list

data class CartCountState(
    val count: Int = 0
)
