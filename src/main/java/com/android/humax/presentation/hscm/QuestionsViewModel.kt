/*
 * Loads the questions for surveyId through QuestionsUseCase and turns each outcome into a fresh
 * QuestionsState exposed as Compose state. A successful load may move a leading question with no
 * answer type out of the list into questionDto. getSaveAnswerBody puts that question back at the
 * front of a clone when a save body is built, which restores the original order. Set surveyId
 * before calling getQuestions, because its value is passed to the use case at that moment.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.QuestionDto
import com.android.humax.data.remote.dto.QuestionsDataDto
import com.android.humax.domain.use_case.hscm.QuestionsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class QuestionsViewModel @Inject constructor(
    private val questionsUseCase: QuestionsUseCase
) : ViewModel() {

    private val _state = mutableStateOf(QuestionsState())
    val state: State<QuestionsState> = _state
    var surveyId = 0

    fun getQuestions() {
        questionsUseCase.invoke(surveyId).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    if (result.data != null) {
                        // A leading question without an answer type is kept apart from the list
                        var firstObj: QuestionDto? = null
                        // The split needs at least two questions. With only one question, or with
                        // a first question that has an AnswerTypeId, the list stays whole and
                        // questionDto stays null. For example, three questions whose first has a
                        // null type leave two in the list.
                        if (result.data.Questions != null && result.data.Questions!!.size > 1) {
                            if (result.data.Questions!![0].AnswerTypeId == null) {
                                firstObj = result.data.Questions!![0]
                                result.data.Questions?.removeAt(0)
                            }
                        }

                        _state.value = QuestionsState(
                            isLoading = false,
                            questionsDataDto = result.data,
                            questionDto = firstObj
                        )
                    }
                }
                is Resource.Error -> {
                    _state.value = QuestionsState(
                        error = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    // The positional argument sets isLoading, so data and error from an earlier
                    // load are dropped.
                    _state.value = QuestionsState(true)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun setLocalData(questionsState: QuestionsState) {
        _state.value = questionsState
    }

    fun getSaveAnswerBody(): QuestionsDataDto? {
        val questionsDataDtoClone: QuestionsDataDto? = _state.value.questionsDataDto?.clone()
        if (_state.value.questionDto != null) {
            questionsDataDtoClone?.Questions?.add(0, _state.value.questionDto!!)
        }

        return questionsDataDtoClone
    }
}
