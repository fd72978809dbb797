/*
 * Moves the shared question index forward one step unless the current question has AnswerTypeId 1
 * and a null or empty answer. The index never goes past the last question, and the list must
 * contain the current index.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.QuestionDto

class AdvanceIfAnswered(private val questions: List<QuestionDto>, private val activeQuestionIndex: MutableState<Int>) : () -> Unit{
    override fun invoke() {
        // Questions of answer type 1 need a non-empty answer before moving on
        if (!(questions[activeQuestionIndex.value].AnswerTypeId == 1 && (questions[activeQuestionIndex.value].Answer == null ||
                questions[activeQuestionIndex.value].Answer.toString().isEmpty()
            )
                    ))
        {
            // With 5 questions, index 3 becomes 4, and index 4 stays at 4.
            if (activeQuestionIndex.value < questions.size - 1) {
                activeQuestionIndex.value = activeQuestionIndex.value + 1
            }
        }
    }
}
