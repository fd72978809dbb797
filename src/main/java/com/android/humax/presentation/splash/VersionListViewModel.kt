/*
 * Holds the version list state for Compose. At creation it starts collecting VersionListUseCase's
 * flow in viewModelScope, and each emitted Resource replaces the whole state.
 */
package com.android.humax.presentation.splash

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.humax.common.Resource
import com.android.humax.domain.use_case.version.VersionListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the version list once on creation.
 */
@HiltViewModel
class VersionListViewModel @Inject constructor(
    private val versionListUseCase: VersionListUseCase
) : ViewModel() {

    /**
     * Only getVersionList writes this, and every write swaps in a new state object rather than
     * changing fields.
     */
    private val _state = mutableStateOf(VersionListState())
    /**
     * Read-only view for the UI; reading its value in a composable recomposes it on each
     * replacement.
     */
    val state: State<VersionListState> = _state

    init {
        getVersionList()
    }

    private fun getVersionList() {
        // Collection runs until the ViewModel is cleared and viewModelScope is cancelled.
        versionListUseCase().onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // Each branch builds a fresh VersionListState, so fields set by the previous
                    // state, such as isLoading, fall back to their defaults.
                    _state.value = VersionListState(versionList = result.data)
                }
                is Resource.Error -> {
                    // A null message falls back to the fixed text.
                    _state.value = VersionListState(
                        message = result.message ?: "Unexpected error occurred"
                    )
                }
                is Resource.Loading -> {
                    _state.value = VersionListState(isLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }
}
