/*
 * Describes one question choice whose fields all default to null; only Checked is var, so
 * selection state can change in place.
 */
package com.android.humax.data.remote.dto

import androidx.annotation.Keep

@Keep
data class QuestionChoiceDto(
    val Id: Int? = null,
    val QuestionId: Int? = null,
    val Title: String? = null,
    val Weight: Double? = null,
    val IsCorrectAnswer: Boolean? = null,
    var Checked: Boolean? = null,

    val value: Int? = null,
    val label: String? = null,
)
