/*
 * Holds one survey record from the remote layer. Every field is nullable, so an absent value
 * arrives as null rather than failing construction.
 */
package com.android.humax.data.remote.dto

/**
 * Both date pairs are plain strings, so nothing here parses them or checks that start precedes
 * end.
 */
data class QuestionsSurveyDto(
    val Id: Int?,
    val TenantId: Int?,
    val Title: String?,
    val OtherTitle: String?,
    val SurveyTypeId: Int?,
    val Url: String?,
    val MasterSurveyId: Int?,
    val IsOpen: Boolean?,
    val IsPackage: Boolean?,
    val IsTemplate: Boolean?,
    val TemplateId: Int?,
    val HasPaging: Boolean?,
    val StartDate: String?,
    val EndDate: String?,
    val AnsweringTime: String?,
    val Description: String?,
    val Image: String?,
    val IsDeleted: Boolean?,
    val StartDatePersian: String?,
    val EndDatePersian: String?,
)
