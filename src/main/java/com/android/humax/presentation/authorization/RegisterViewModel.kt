/*
 * Turns the Resource flow from RegisterUseCase into RegisterState values that Compose observes
 * through state. register starts a collection in viewModelScope, and each emitted Resource
 * replaces the whole state. reset restores the defaults.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.RegisterBodyDto
import com.android.humax.domain.use_case.authorization.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase
) : ViewModel() {
    private val _state = mutableStateOf(RegisterState())
    /**
     * Exposed read-only, so only this class writes _state. Compose recomposes its readers on each
     * assignment.
     */
    val state: State<RegisterState> = _state

    fun register(body: RegisterBodyDto) {
        // Each call launches its own collection, which runs until the flow completes or the view
        // model is cleared.
        registerUseCase(body = body).onEach { result ->
            when(result) {
                is Resource.Success -> {
                    _state.value = RegisterState(
                        isLoading = false,
                        registerBodyDto = result.data,
                        message = null
                    )
                }
                is Resource.Error -> {
                    // On failure the body is dropped and a null message falls back to a fixed
                    // text. As a result, message is non-null exactly when the last result was an
                    // error.
                    _state.value = RegisterState(
                        isLoading = false,
                        registerBodyDto = null,
                        message = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = RegisterState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        _state.value = RegisterState()
    }
}
