/*
 * Handles a click on one choice of the active question: it reports the choice, marks only that
 * choice as Checked, writes its Id as text into the question's Answer and finally calls
 * onItemClick. The choices and question are changed in place, so whoever holds them sees the new
 * state; picking Id 5 among 3, 5 and 7 leaves only 5 checked and Answer "5".
 */
package com.android.humax.presentation.hscm

import com.android.humax.data.remote.dto.QuestionChoiceDto
import com.android.humax.data.remote.dto.QuestionDto

class SelectChoiceOnRadioClick(private val onOptionSelected: (QuestionChoiceDto) -> Unit, private val questionChoice: QuestionChoiceDto, private val questionChoices: List<QuestionChoiceDto>, private val activeQuestion: QuestionDto, private var selectedQuestionChoice: QuestionChoiceDto, private val onItemClick: () -> Unit) : () -> Unit {
    /**
     * onOptionSelected runs before any field changes, so it still sees the previous Checked values
     * and Answer.
     */
    override fun invoke() {
        // Behaves the same as SelectChoiceAction, with the same order of updates.
        onOptionSelected(questionChoice)
        // Only the picked id ends up checked, and all other choices are cleared.
        questionChoices.forEach { it.Checked = (it.Id == questionChoice.Id) }
        activeQuestion.Answer = questionChoice.Id.toString()
        selectedQuestionChoice = questionChoice
        // Runs last, after the answer and the selection ref are already updated.
        onItemClick()
    }
}
