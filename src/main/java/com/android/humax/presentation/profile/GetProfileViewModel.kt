/*
 * Loads the user profile through GetUserProfileUseCase and exposes it as Compose state. The load
 * starts in init. Each Resource the use case's flow emits replaces the whole GetProfileState, so a
 * loading, success or error value never carries fields over from the one before.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.humax.common.Resource
import com.android.humax.domain.use_case.profile.GetUserProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GetProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetUserProfileUseCase
) : ViewModel() {

    private val _state = mutableStateOf(GetProfileState())
    val state: State<GetProfileState> = _state

    init {
        getProfile()
    }

    fun getProfile() {
        // Each call starts a new collection in viewModelScope, which is how the screen's retry
        // works. Collections end when the ViewModel is cleared.
        getProfileUseCase()
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // A success with null data changes nothing, so the previous state stays,
                        // for example with isLoading still true.
                        result.data?.let { userDto ->
                            _state.value = GetProfileState(user = userDto)
                        }
                    }
                    is Resource.Error -> {
                        _state.value = GetProfileState(
                            error = result.message ?: "Unexpected error occurred"
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = GetProfileState(isLoading = true)
                    }
                }
            }.launchIn(viewModelScope)
    }
}
