/*
 * Fetches job levels via GetJobLevelsUseCase and maps every Resource it emits to a freshly built
 * GetJobLevelsState, which Compose readers of state observe. Nothing loads until getJobLevels() is
 * called, and repeated calls each launch their own collection in viewModelScope.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.domain.use_case.profile.GetJobLevelsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GetJobLevelsViewModel @Inject constructor(
    private val getJobLevelsUseCase: GetJobLevelsUseCase
): ViewModel() {

    private val _state = mutableStateOf(GetJobLevelsState())
    val state: State<GetJobLevelsState> = _state

    fun getJobLevels() {
        getJobLevelsUseCase().onEach {
            when(it){
                is Resource.Success -> {
                    // When data is null nothing is assigned and the last state remains; a non-null
                    // list is copied with toMutableList to match the jobLevels type.
                    it.data?.let { list ->
                        _state.value = GetJobLevelsState(
                            jobLevels = list.toMutableList(),
                            isLoading = false,
                        )
                    }
                }
                is Resource.Error -> {
                    // A null Resource message is replaced by a fixed fallback text.
                    _state.value = GetJobLevelsState(
                        error = it.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = GetJobLevelsState(
                        isLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

}
