/*
 * Handles a tap on one single-choice option. It reports the option, leaves it as the only checked
 * choice, stores its Id as the question's answer, and then runs the item-click callback.
 */
package com.android.humax.presentation.hscm

import com.android.humax.data.remote.dto.QuestionChoiceDto
import com.android.humax.data.remote.dto.QuestionDto

class SelectChoiceAction(private val onOptionSelected: (QuestionChoiceDto) -> Unit, private val questionChoice: QuestionChoiceDto, private val questionChoices: List<QuestionChoiceDto>, private val activeQuestion: QuestionDto, private var selectedQuestionChoice: QuestionChoiceDto, private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onOptionSelected(questionChoice)
        // Every choice whose Id differs from the tapped one is unchecked.
        questionChoices.forEach { it.Checked = (it.Id == questionChoice.Id) }
        // Stores the Id as text, so a type-1 question now passes the non-empty answer check.
        activeQuestion.Answer = questionChoice.Id.toString()
        selectedQuestionChoice = questionChoice
        onItemClick()
    }
}
