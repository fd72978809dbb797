/*
 * Collects SendCodeUseCase's Resource flow and turns each emission into a fresh SendCodeState for
 * ResetPasswordScreen. sendCode starts the collection in viewModelScope, and reset returns the
 * state to its defaults.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.SendCodeBodyDto
import com.android.humax.domain.use_case.authorization.SendCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SendCodeViewModel @Inject constructor(
    private val sendCodeUseCase: SendCodeUseCase
) : ViewModel() {
    private val _state = mutableStateOf(SendCodeState())
    val state: State<SendCodeState> = _state

    fun sendCode(body: SendCodeBodyDto) {
        sendCodeUseCase(body = body).onEach { result ->
            when(result) {
                is Resource.Success -> {
                    // A non-null message is what makes the screen lock the phone field and reveal
                    // the code and password fields.
                    _state.value = SendCodeState(
                        isLoading = false,
                        message = result.data,
                        error = null
                    )
                }
                is Resource.Error -> {
                    // A null error message falls back to a fixed text, so the screen's error check
                    // still fires.
                    _state.value = SendCodeState(
                        isLoading = false,
                        message = null,
                        error = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = SendCodeState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The screen calls this before every send or reset attempt and when the phone number is
     * edited, so an old message cannot lock the form again.
     */
    fun reset() {
        _state.value = SendCodeState()
    }
}
