/*
 * Snapshot of the product list screen's loading flag, loaded products and error message.
 */
package com.android.humax.presentation.product_list

import com.android.humax.data.remote.dto.ProductDto

data class ProductsState(
    val isLoading: Boolean = false,
    val products: MutableList<ProductDto>? = null,
    var error: String? = null,
)
