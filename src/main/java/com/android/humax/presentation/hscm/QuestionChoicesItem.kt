/*
 * Draws a column of answer choices and picks the control from the question's AnswerTypeId: 1 gives
 * radio rows, 2 gives checkboxes, and any other value draws nothing for any choice. Radio state
 * comes from comparing each choice with selectedOption, and checkbox state comes from whether the
 * choice's Id is in selectedCheckboxes. Each click goes to a handler object built from this
 * class's fields, so the selection is changed outside this class and comes back in on
 * recomposition.
 */
package com.android.humax.presentation.hscm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.humax.data.remote.dto.QuestionChoiceDto
import com.android.humax.data.remote.dto.QuestionDto

/**
 * Renders the active question's choices. The click handlers and the caller share the same question,
 * chosen option and checked ids.
 */
class QuestionChoicesItem(
    private val choices: List<QuestionChoiceDto>,
    private val activeQuestion: QuestionDto,
    private val selectedOption: QuestionChoiceDto,
    private val onOptionSelected: (QuestionChoiceDto) -> Unit,
    private val selectedQuestionChoice: QuestionChoiceDto,
    private val onItemClick: () -> Unit,
    private val selectedCheckboxes: SnapshotStateList<Int?>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Choices render in list order, and an empty list leaves the column empty.
            choices.forEach { choice ->
                when (activeQuestion.AnswerTypeId) {
                    // The selectable modifier makes the whole row, label included, a click target;
                    // selected uses equals against selectedOption, so a choice equal to it also
                    // shows as chosen.
                    1 -> {
                        // Radio button for single selection
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .selectable(
                                    selected = (choice == selectedOption),
                                    onClick = SelectChoiceAction(onOptionSelected, choice, choices, activeQuestion, selectedQuestionChoice, onItemClick)
                                )
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The button has its own handler with the same arguments as the row's,
                            // so tapping the circle goes through SelectChoiceOnRadioClick instead
                            // of the row's SelectChoiceAction.
                            RadioButton(
                                selected = (choice == selectedOption),
                                onClick = SelectChoiceOnRadioClick(onOptionSelected, choice, choices, activeQuestion, selectedQuestionChoice, onItemClick)
                            )
                            // A null Title renders as an empty label.
                            Text(
                                text = choice.Title ?: "",
                                fontSize = 14.sp,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }

                    2 -> {
                        // Checkbox for multiple selections
                        Row(verticalAlignment = Alignment.Top) {
                            // The box is checked when the Id is in the list: a list of [3, 7] and
                            // an Id of 7 gives true. Reading the snapshot list here redraws the
                            // box when the list changes.
                            val isChecked = selectedCheckboxes.contains(choice.Id)
                            Checkbox(
                                checked = isChecked,
                                onCheckedChange = ToggleCheckbox(selectedCheckboxes, choice, choices)
                            )
                            Text(
                                text = choice.Title ?: "",
                            )
                        }
                        // Checkbox rows lack the vertical padding of the radio rows, so this 8 dp
                        // gap separates them.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }
}
