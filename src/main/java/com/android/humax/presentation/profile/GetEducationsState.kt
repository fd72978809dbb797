/*
 * A snapshot for the education list request, holding a loading flag, the loaded elements or an
 * error text.
 */
package com.android.humax.presentation.profile

import com.android.humax.data.remote.dto.ElementDto

data class GetEducationsState(
    val isLoading: Boolean = false,
    val educations : MutableList<ElementDto>? = null,
    var error: String? = null
)
