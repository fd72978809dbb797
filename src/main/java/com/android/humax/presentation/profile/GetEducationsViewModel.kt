/*
 * Loads education options through GetEducationsUseCase and republishes each Resource emission as a
 * new GetEducationsState for Compose readers of state. Nothing loads until getEducations() is
 * called, and each call starts another collection in viewModelScope.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.domain.use_case.profile.GetEducationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GetEducationsViewModel @Inject constructor(
    private val getEducationsUseCase: GetEducationsUseCase
): ViewModel() {

    private val _state = mutableStateOf(GetEducationsState())
    val state: State<GetEducationsState> = _state

    fun getEducations() {
        getEducationsUseCase().onEach {
            when(it){
                is Resource.Success -> {
                    // Null data leaves the previous state in place; otherwise the list is copied
                    // into a MutableList to fit the state's field type.
                    it.data?.let { list ->
                        _state.value = GetEducationsState(
                            educations = list.toMutableList(),
                            isLoading = false,
                        )
                    }
                }
                is Resource.Error -> {
                    // An error without a message falls back to a fixed text.
                    _state.value = GetEducationsState(
                        error = it.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = GetEducationsState(
                        isLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
