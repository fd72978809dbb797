package com.android.humax.presentation.hscm

import androidx.compose.runtime.MutableState

class CloseDialogAndSaveAnswer(private val openDialog: MutableState<Boolean>, private val questionsViewModel: QuestionsViewModel, private val saveAnswerViewModel: SaveAnswerViewModel) :
    () -> Unit {
    override fun invoke() {
        openDialog.value = false
        // Nothing is saved when getSaveAnswerBody() is null, but the dialog closes either way.
        questionsViewModel.getSaveAnswerBody()?.let { saveAnswerViewModel.saveAnswer(body = it) }
    }
}
