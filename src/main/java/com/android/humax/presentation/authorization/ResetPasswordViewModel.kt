/*
 * Collects ResetPasswordUseCase's Resource flow and maps each emission onto a new
 * ResetPasswordState that ResetPasswordScreen reads. resetPassword starts the collection in
 * viewModelScope. reset returns to the defaults so the screen stops reacting to an old message or
 * error.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ResetPasswordBodyDto
import com.android.humax.domain.use_case.authorization.ResetPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {
    private val _state = mutableStateOf(ResetPasswordState())
    val state: State<ResetPasswordState> = _state

    fun resetPassword(body: ResetPasswordBodyDto) {
        // Each call starts a new collection, which lasts until the flow ends or the view model is
        // cleared.
        resetPasswordUseCase(body = body).onEach { result ->
            when(result) {
                is Resource.Success -> {
                    // Success stores result.data as message. The screen treats a non-null message
                    // as completion and finishes the activity.
                    _state.value = ResetPasswordState(
                        isLoading = false,
                        message = result.data,
                        error = null
                    )
                }
                is Resource.Error -> {
                    _state.value = ResetPasswordState(
                        isLoading = false,
                        message = null,
                        error = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    // Loading replaces the whole state, which clears any earlier message or error.
                    _state.value = ResetPasswordState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        _state.value = ResetPasswordState()
    }
}
