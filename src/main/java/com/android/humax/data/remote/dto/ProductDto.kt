/*
 * Holds one product record as plain data. Every field is nullable and defaults to null, so an
 * instance can be built from any subset of values, or from none at all.
 */
package com.android.humax.data.remote.dto

/**
 * SurveyPrices is the only var, so its SurveyPriceDto list can be swapped on an existing instance,
 * which also changes equals and hashCode.
 */
data class ProductDto(
    val AnsweringTime: String? = null,
    val Description: String? = null,
    val Discount: Double? = null,
    val EndDate: String? = null,
    val EndDatePersian: String? = null,
    val HasPaging: Boolean? = null,
    val Id: Int? = null,
    val Image: String? = null,
    val IsDeleted: Boolean? = null,
    val IsOpen: Boolean? = null,
    val IsPackage: Boolean? = null,
    val IsTemplate: Boolean? = null,
    val OtherTitle: String? = null,
    val ParticipantNumber: Int? = null,
    val Payment: Double? = null,
    val Price: Double? = null,
    val StartDate: String? = null,
    val StartDatePersian: String? = null,
    val SurveyTypeId: Int? = null,
    val SurveyTypeTitle: String? = null,
    var SurveyPrices: List<SurveyPriceDto>? = null,
    val TemplateId: Int? = null,
    val TenantId: Int? = null,
    val Title: String? = null,
    val Url: String? = null
)
