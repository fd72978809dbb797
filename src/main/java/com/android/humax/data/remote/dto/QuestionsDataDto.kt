/*
 * Groups a survey with its mutable question list and choices; clone gives a copy whose questions
 * can be edited without touching the original.
 */
package com.android.humax.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class QuestionsDataDto(
    val Survey: QuestionsSurveyDto?,
    val Questions: MutableList<QuestionDto>?,
    val QuestionChoices: List<QuestionChoiceDto>?
) {
    // Deep copy through a JSON round trip
    fun clone(): QuestionsDataDto {
        // Gson leaves null fields out of this JSON, so they come back null.
        val json = Gson().toJson(this, QuestionsDataDto::class.java)
        return Gson().fromJson(json, QuestionsDataDto::class.java)
    }

}
