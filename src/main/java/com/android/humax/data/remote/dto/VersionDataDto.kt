/*
 * Describes one version entry: key, version string, required flag and link, all nullable.
 */
package com.android.humax.data.remote.dto

data class VersionDataDto(
    val Key:String?,
    val Ver:String?,
    val Required:Boolean?,
    val Link:String?
)
