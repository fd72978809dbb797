/*
 * Wraps an optional list of VersionDataDto entries with a success flag and message.
 */
package com.android.humax.data.remote.dto

data class VersionListDto(
    val success:Boolean?,
    val message:String?,
    val data:List<VersionDataDto>?,
)
