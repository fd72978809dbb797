/*
 * State for product detail: loading flag, loaded product, or error text.
 */
package com.android.humax.presentation.product_detail

import com.android.humax.data.remote.dto.ProductDto

data class ProductState(
    val isLoading: Boolean = false,
    val product: ProductDto? = null,
    var error: String? = null
)
