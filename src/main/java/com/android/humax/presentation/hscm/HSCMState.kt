/*
 * Snapshot of one HSCM screen; the defaults describe an idle screen with no data.
 */
package com.android.humax.presentation.hscm

import com.android.humax.data.remote.dto.HSCMDataDto

data class HSCMState(
    val isLoading: Boolean = false,
    val hscmData: List<HSCMDataDto>? = null,
    var error: String? = null
)
