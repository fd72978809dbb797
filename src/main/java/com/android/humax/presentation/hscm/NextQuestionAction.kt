/*
 * Runs the same answer check before moving forward. A type-1 question with a null or empty answer
 * only logs its index; any other question moves the shared index up by one, capped at the last
 * question.
 */
package com.android.humax.presentation.hscm

import android.util.Log

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.QuestionDto

class NextQuestionAction(private val questions: List<QuestionDto>, private val activeQuestionIndex: MutableState<Int>) : () -> Unit{

    override fun invoke() {
        // Questions of answer type 1 need a non-empty answer before moving on
        if (questions[activeQuestionIndex.value].AnswerTypeId == 1 &&
            (questions[activeQuestionIndex.value].Answer==null || questions[activeQuestionIndex.value].Answer.toString().isEmpty())) {
            // The message carries the stuck index, for example "is empty2" at index 2.
            Log.e("log", "is empty" + activeQuestionIndex.value)
        } else {
            // At the last question the call changes nothing, so the index stays valid for
            // questions.
            if (activeQuestionIndex.value < questions.size - 1) {
                activeQuestionIndex.value =
                    activeQuestionIndex.value + 1
            }
        }
    }
}
