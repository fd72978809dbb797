/*
 * State for one payment request: a loading flag, a payment URL or an error message.
 */
package com.android.humax.presentation.cart_list

data class PaymentState(
        val isLoading: Boolean = false,
        var payUrl: String? = null,
        var error: String? = null
)
