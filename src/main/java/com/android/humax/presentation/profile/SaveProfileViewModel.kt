/*
 * Sends a profile to the save use case and turns each Resource it emits into a new
 * SaveProfileState, which the UI reads through state. Each emission replaces the whole state, so a
 * loading flag or error never carries over. A successful token is also stored through DataManager.
 * Each saveProfile call starts its own collection in viewModelScope.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.DataManager
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.UserDto
import com.android.humax.domain.use_case.profile.SaveUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SaveProfileViewModel @Inject constructor(
    private val saveUserProfileUseCase: SaveUserProfileUseCase,
    private val dataManager: DataManager
) : ViewModel() {

    //---------------- STATE --------------------------------------------->
    val state: State<SaveProfileState> get() = _state
    private val _state = mutableStateOf(SaveProfileState())
    //<----------------------------------------------------- STATE ---------

    fun saveProfile(body: UserDto) {
        saveUserProfileUseCase(body)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // A Success with null data is skipped: the previous state, such as
                        // loading, stays in place and no token is stored.
                        val token: String = it.data ?: return@onEach
                        dataManager.saveToken(token)
                        _state.value = SaveProfileState(token = token)
                    }
                    is Resource.Error -> {
                        // Falls back to a fixed message when the error carries none.
                        _state.value = SaveProfileState(error = it.message ?: "Unexpected error occurred")
                    }
                    is Resource.Loading -> {
                        _state.value = SaveProfileState(isLoading = true)
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun reset() {
        _state.value = SaveProfileState()
    }
}
