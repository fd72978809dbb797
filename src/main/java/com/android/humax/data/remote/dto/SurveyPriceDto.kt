/*
 * Prices a survey with discount, payment and output type, all optional.
 */
package com.android.humax.data.remote.dto

data class SurveyPriceDto(
    val Discount: Double? = null,
    val OutputTypeId: Int? = null,
    val OutputTypeTitle: String? = null,
    val Payment: Double? = null,
    val Price: Double? = null,
    val SurveyId: Int? = null,
    val SurveyTitle: String? = null,
    var isAddingCart : Boolean? = false
)
