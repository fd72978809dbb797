/*
 * Runs ChangePasswordUseCase and turns each Resource it emits into a freshly built
 * ChangePasswordState, so loading, message and error are never set together. The screen calls
 * reset() before every attempt and calls changePassword() only after its own field checks pass.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.ChangePasswordBodyDto
import com.android.humax.domain.use_case.profile.ChangePasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase
): ViewModel() {

    private val _state = mutableStateOf(ChangePasswordState())
    /**
     * The screen only gets the read-only State; every write goes through _state inside this class.
     */
    val state: State<ChangePasswordState> = _state

    fun changePassword(body: ChangePasswordBodyDto) {
        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared.
        changePasswordUseCase(body).onEach {
            when(it){
                is Resource.Success -> {
                    // A Success with null data assigns nothing, so the earlier state, such as
                    // isLoading = true, stays in place.
                    it.data?.let {
                        _state.value = ChangePasswordState(
                            message = it,
                        )
                    }
                }
                is Resource.Error -> {
                    // An error without a message falls back to a fixed text.
                    _state.value = ChangePasswordState(
                        error = it.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = ChangePasswordState(
                        isLoading = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun reset() {
        _state.value = ChangePasswordState()
    }
}
