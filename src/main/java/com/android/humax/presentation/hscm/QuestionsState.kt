/*
 * Snapshot of question loading: a loading flag, the fetched survey data, a leading question held
 * apart, and error text.
 */
package com.android.humax.presentation.hscm

import com.android.humax.data.remote.dto.QuestionDto
import com.android.humax.data.remote.dto.QuestionsDataDto

data class QuestionsState(
    val isLoading: Boolean = false,
    var questionsDataDto: QuestionsDataDto? = null,
    var questionDto: QuestionDto? = null,
    var error: String? = null
)
