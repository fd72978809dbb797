/*
 * Save request status: a loading flag, the saved questions, and the error message.
 */
package com.android.humax.presentation.hscm

import com.android.humax.data.remote.dto.QuestionsDataDto

data class SaveAnswerState(
    val isLoading: Boolean = false,
    val questionsDataDto: QuestionsDataDto? = null,
    var message: String? = null
)
