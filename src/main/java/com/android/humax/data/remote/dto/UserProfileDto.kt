/*
 * Pairs one optional UserDto with a success flag and message, all nullable.
 */
package com.android.humax.data.remote.dto

data class UserProfileDto(
    val success:Boolean?,
    val profile:UserDto?,
    val message:String?,
)
