/*
 * Holds a save-answer reply; both fields default to null when omitted.
 */
package com.android.humax.data.remote.dto

data class SaveAnswerDto(
    val success : Boolean? = null,
    val message : String? = null,
)
