/*
 * Snapshot of one add-to-cart request: loading, survey id, success and message.
 */
package com.android.humax.presentation.product_detail

data class AddToCartState(
    val isLoading: Boolean = false,
    val surveyId: Int? = null,
    val isSuccess: Boolean? = false,
    var message: String? = null
)
