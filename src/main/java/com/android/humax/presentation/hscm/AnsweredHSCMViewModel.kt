/*
 * Fetches the answered HSCM list through the injected use case when created and publishes it as
 * Compose state for the screen. Every Resource the flow emits swaps in a fresh HSCMState, dropping
 * the fields of the one before.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.domain.use_case.hscm.AnsweredHSCMUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AnsweredHSCMViewModel @Inject constructor(
    private val hscmUseCase: AnsweredHSCMUseCase
) : ViewModel() {

    private val _state = mutableStateOf(HSCMState())
    /**
     * Exposed as State so composables can observe changes but cannot write them.
     */
    val state: State<HSCMState> = _state
    private var job: Job? = null

    init {
        getHSCM()
    }

    fun getHSCM() {

        // Runs in viewModelScope, so collection stops when this ViewModel is cleared. A new load
        // cancels the one still running, so an older answer cannot overwrite newer state.
        job?.cancel()
        job = hscmUseCase.invoke(Constants.GetAnsweredHSCMUrl).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    result.data?.let {
                        _state.value = HSCMState(hscmData = result.data)
                    }
                }
                is Resource.Error -> {
                    // Falls back to a fixed message when the error carries none, so the screen
                    // always has text to show.
                    _state.value = HSCMState(error = result.message?: "Unexpected error occurred")
                }
                is Resource.Loading -> {
                    _state.value = HSCMState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun setIsLoading()
    {
        // Drops any loaded list or error; job is left running, so its next emission replaces this
        // state.
        _state.value= HSCMState(isLoading = true)
    }
}
