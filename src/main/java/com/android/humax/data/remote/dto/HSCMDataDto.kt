/*
 * Is a plain class rather than a data class, so equals, hashCode and toString compare and print by
 * identity, not by field values; every field is nullable.
 */
package com.android.humax.data.remote.dto

class HSCMDataDto(
    val Id: Int?,
    val UserId: Int?,
    val SurveyId: Int?,
    val OutputTypeId: Int?,
    val ResponseTime: String?,
    val SurveyName: String?,
    val MasterSurveyId: Int?,
    val SurveyOtherTitle: String?,
    val IsPackage: Boolean?,
    val SurveyImage: String?,
    val SurveyDescription: String?,
    val OutputTypeTitle: String?,
    val ResponseTimePersian: String?
)
