package com.android.humax.presentation.hscm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.android.humax.data.remote.dto.QuestionDto

class AnswerTextField(
    private val answer: MutableState<TextFieldValue>,
    private val activeQuestion: QuestionDto
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Every edit goes to the shared state and the question's answer, so the answer follows
        // each keystroke. The placeholder shows the write_answer hint.
        TextField(
            value = answer.value,
            onValueChange = AnswerValueChange(answer, activeQuestion),
            modifier = Modifier.fillMaxWidth(),
            placeholder = ComposableSingletonsQuestionnaireActivityKt.lambda_8,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
}
