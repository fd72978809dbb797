/*
 * Wraps success, message and a replaceable data payload, all defaulting to null.
 */
package com.android.humax.data.remote.dto

import androidx.annotation.Keep

@Keep
data class QuestionsDto(
    val success: Boolean? = null,
    val message: String? = null,
    var data: QuestionsDataDto? = null
)
