/*
 * Holds an id, title and selection flag, each nullable with a constructor default.
 */
package com.android.humax.data.remote.dto

data class ElementDto(
    val Id: Int? = null,
    val Title: String? = null,
    val IsSelected: Boolean? = false
)
