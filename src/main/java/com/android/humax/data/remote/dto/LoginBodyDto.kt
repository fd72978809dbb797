/*
 * UserName and Password are mutable and start null; RememberMe defaults to true and Tenant to "1".
 */
package com.android.humax.data.remote.dto

data class LoginBodyDto(
    var UserName: String? = null,
    var Password: String? = null,
    val RememberMe: Boolean = true,
    val Tenant: String = "1"
)
