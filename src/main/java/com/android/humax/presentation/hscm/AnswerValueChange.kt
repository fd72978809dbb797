/*
 * Handles answer edits: stores each new value in the shared state, then copies its plain text into
 * the question's Answer.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.android.humax.data.remote.dto.QuestionDto

class AnswerValueChange(
    private val answer: MutableState<TextFieldValue>,
    private val activeQuestion: QuestionDto
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        answer.value = newText
        activeQuestion.Answer = answer.value.text
    }
}
