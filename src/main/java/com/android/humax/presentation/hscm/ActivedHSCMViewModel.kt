/*
 * Loads the active HSCM list through the injected use case on creation and exposes the result as
 * Compose state. Each Resource the use case's flow emits replaces the whole HSCMState, so loading,
 * data and error never appear together.
 */
package com.android.humax.presentation.hscm

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Constants
import com.android.humax.common.Resource
import com.android.humax.domain.use_case.hscm.ActiveHSCMUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ActivedHSCMViewModel @Inject constructor(
    private val hscmUseCase: ActiveHSCMUseCase
) : ViewModel() {

    private val _state = mutableStateOf(HSCMState())
    /**
     * Read-only view of _state; composables that read it recompose on each replacement.
     */
    val state: State<HSCMState> = _state
    private var job: Job? = null

    init {
        getHSCM()
    }

    fun getHSCM() {

        // Collection stops when viewModelScope is cancelled on clear. A new load cancels the one
        // still running, so an older answer cannot overwrite newer state.
        job?.cancel()
        job = hscmUseCase.invoke(Constants.GetActiveHSCMUrl).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // A success with null data leaves the previous state, often the loading one,
                    // in place.
                    result.data?.let {
                        _state.value = HSCMState(hscmData = result.data)
                    }
                }
                is Resource.Error -> {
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
        // Replaces the state without touching job, so a load still running can overwrite it with
        // its next result.
        _state.value= HSCMState(isLoading = true)
    }
}
