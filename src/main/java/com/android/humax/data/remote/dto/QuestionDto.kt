/*
 * Describes one survey question and its choices; only AnswerTypeId and Answer are var, so an
 * answer can be recorded on the same instance.
 */
package com.android.humax.data.remote.dto

import androidx.annotation.Keep

@Keep
data class QuestionDto(
    val SurveyId: Int?,
    val QuestionId: Int?,
    val PageId: Int?,
    val IsRequired:  Boolean?,
    val RequiredMessage:  String?,
    val OrderNum: Int?,
    var AnswerTypeId: Int?,
    var Answer: String?,
    val AnsweringTime: String?,
    val Title: String?,
    val QuestionTypeId: Int?,
    val QuestionChoices: List<QuestionChoiceDto>?
)
