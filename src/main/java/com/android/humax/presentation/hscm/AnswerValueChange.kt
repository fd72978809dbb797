package com.android.humax.presentation.hscm

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.android.humax.data.remote.dto.QuestionDto

import kotlin.jvm.internal.Ref

class AnswerValueChange(
    private val answer: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val activeQuestion: Ref.ObjectRef<QuestionDto>
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        // The state keeps the cursor and selection. Only the plain text becomes the question's
        // answer.
        answer.element.value = newText
        activeQuestion.element.answer = answer.element.value.text
    }
}
