/*
 * Wraps a nullable ProductDto list with nullable total-record and page counts.
 */
package com.android.humax.data.remote.dto

import androidx.annotation.Keep

@Keep
data class ProductsDtoDataDto(
    val TotalRecord: Int?,
    val PageCount: Int?,
    val Data: List<ProductDto>?
)
