/*
 * One cart entry that joins a survey, its output type and its price breakdown for a user.
 */
package com.android.humax.data.remote.dto

/**
 * Every field is nullable, and isRemovingFromCart is the only mutable field, defaulting to false.
 */
data class CartProductDto(
    val Id: Int?,
    val UserId: Int?,
    val SurveyId: Int?,
    val OutputTypeId: Int?,
    val UserTitle: String?,
    val SurveyTitle: String?,
    val SurveyImage: String?,
    val SurveyDescription: String?,
    val SurveyPrice: Double?,
    val SurveyDiscountPercent: Double?,
    val SurveyDiscountAmount: Double?,
    val SurveyPayment: Double?,
    val OutputTypeTitle: String?,
    val IsPurchased: Boolean?,
    val IsParticipated: Boolean?,
    var isRemovingFromCart: Boolean? = false
)
