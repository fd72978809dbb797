/*
 * Holds the UI state for loading a version list, with an optional message.
 */
package com.android.humax.presentation.splash

import com.android.humax.data.remote.dto.VersionDataDto

data class VersionListState(
    val isLoading: Boolean = false,
    val versionList: List<VersionDataDto>? = null,
    var message: String? = null
)
