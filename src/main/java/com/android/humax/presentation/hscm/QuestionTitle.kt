/*
 * Renders one question's title inside a lazy list item. It numbers questions from one, not from
 * the stored zero-based index, and marks required questions with a trailing asterisk. The text
 * uses a 14sp size with 16dp horizontal padding.
 */
package com.android.humax.presentation.hscm

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.humax.data.remote.dto.QuestionDto

class QuestionTitle(private val activeQuestion: QuestionDto, private val activeQuestionIndex: Int) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null IsRequired counts as not required. At index 2, a required question with a null
        // Title gives "3. * *". A question that is not required, with Title "Age", gives "3. Age".
        val text = if (activeQuestion.IsRequired == true) {
            "${activeQuestionIndex + 1}. ${activeQuestion.Title ?: "*"} *"
        } else {
            "${activeQuestionIndex + 1}. ${activeQuestion.Title.orEmpty()}"
        }
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 16.dp),
            fontSize = 14.sp,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
