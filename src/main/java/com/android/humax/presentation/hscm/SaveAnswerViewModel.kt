/*
 * Runs SaveAnswerUseCase for a given body and turns its Success, Error and Loading results into a
 * new SaveAnswerState exposed as Compose state. Loading replaces the whole state, which clears any
 * earlier message or result. Success keeps the body the use case echoed back, and Error fills
 * message instead. The collection runs in viewModelScope, so it stops when the ViewModel is
 * cleared.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.QuestionsDataDto

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SaveAnswerViewModel @Inject constructor(
    private val saveAnswerUseCase: SaveAnswerUseCase
) : ViewModel() {

    private val _state = mutableStateOf(SaveAnswerState())
    val state: State<SaveAnswerState> = _state

    fun saveAnswer(body: QuestionsDataDto) {
        saveAnswerUseCase.invoke(body).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _state.value = SaveAnswerState(
                        isLoading = false,
                        questionsDataDto = result.data
                    )
                }
                is Resource.Error -> {
                    // Here message carries only error text, and Success leaves it null.
                    _state.value = SaveAnswerState(
                        isLoading = false,
                        message = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = SaveAnswerState(true)
                }
            }
        }.launchIn(viewModelScope)
    }
}
