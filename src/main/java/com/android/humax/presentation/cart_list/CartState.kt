/*
 * One snapshot of the cart screen: loading flag, products, totals summed from them, and an error
 * message.
 */
package com.android.humax.presentation.cart_list

import com.android.humax.data.remote.dto.CartProductDto

data class CartState(
    val isLoading: Boolean = false,
    var products: List<CartProductDto>? =  null,
    val totalPrice: Double? =  null,
    val totalDiscount: Double? =  null,
    val totalPayment: Double? =  null,
    var error: String? =  null,
)
