/*
 * Runs the login use case and mirrors each emitted Resource into a Compose-observable LoginState.
 * On success the token is saved through DataManager before the new state is published.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.DataManager
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.domain.use_case.authorization.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val dataManager: DataManager
) : ViewModel() {

    private val _state = mutableStateOf(LoginState())
    val state: State<LoginState> = _state

    fun login(body: LoginBodyDto) {
        // Each call launches a separate collection in viewModelScope, so repeated calls run side
        // by side until the ViewModel is cleared.
        loginUseCase(body).onEach {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { it1 -> dataManager.saveToken(it1) }
                    // Every branch builds a fresh LoginState, so fields from an earlier emission,
                    // such as an old message, never carry over.
                    _state.value = LoginState(isLoading = false, accessToken = it.data)
                }
                is Resource.Error -> {
                    // A null error message falls back to fixed text, so an error state always
                    // carries a message.
                    _state.value = LoginState(isLoading = false, message = it.message?:"Unexpected error occurred")
                }
                is Resource.Loading -> {
                    _state.value = LoginState(isLoading = true)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Restores the defaults: not loading, no token, no message.
     */
    fun reset(){
        _state.value = LoginState()
    }
}
