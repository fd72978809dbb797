/*
 * Holds a profile-save reply: nullable success flag, token and message.
 */
package com.android.humax.data.remote.dto

data class SaveUserProfileDto(
    val success : Boolean?,
    val token : String?,
    val message : String?,
)
