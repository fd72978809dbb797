/*
 * Result of a registration call, holding a non-null message and a success flag.
 */
package com.android.humax.data.remote.dto

data class RegisterDto (
    val message : String,
    val success : Boolean
)
