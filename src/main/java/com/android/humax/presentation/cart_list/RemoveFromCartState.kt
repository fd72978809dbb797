/*
 * Result of one cart removal: a loading flag, whether it succeeded, the cart id and a message.
 */
package com.android.humax.presentation.cart_list

data class RemoveFromCartState(
        val isLoading: Boolean = false,
        var isSuccess: Boolean? = null,
        val cartId: Int? = null,
        var message: String? = null,
)
