/*
 * Handles one multi-choice checkbox change. It keeps the shared list of selected Ids and the
 * matching choice's Checked flag in step.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.android.humax.data.remote.dto.QuestionChoiceDto

class ToggleCheckbox(private val selectedCheckboxes: SnapshotStateList<Int?>, private val questionChoice: QuestionChoiceDto, private val questionChoices: List<QuestionChoiceDto>) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            // Checking twice adds the Id twice, and unchecking removes only one copy.
            selectedCheckboxes.add(questionChoice.Id)
        } else {
            selectedCheckboxes.remove(questionChoice.Id)
        }
        // Unlike single choice, the other choices keep their Checked state.
        questionChoices.forEach {
            if (it.Id == questionChoice.Id) {
                it.Checked = isChecked
            }
        }
    }
}
