/*
 * A snapshot for the job-level request, holding a loading flag, the loaded elements or an error
 * text.
 */
package com.android.humax.presentation.profile

import com.android.humax.data.remote.dto.ElementDto

data class GetJobLevelsState(
    val isLoading: Boolean = false,
    val jobLevels : MutableList<ElementDto>? = null,
    var error: String? = null
)
