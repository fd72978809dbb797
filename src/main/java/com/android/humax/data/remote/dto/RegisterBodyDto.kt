/*
 * Carries registration input for the remote layer. Every field defaults to null, so callers pass
 * only the fields they have.
 */
package com.android.humax.data.remote.dto

data class RegisterBodyDto (
    val ConfirmPassword: String? = null,
    val Email: String? = null,
    val FirstName: String? = null ,
    val Id: Int? = null,
    val LastName: String? = null,
    val Password: String? = null,
    val PhoneNumber: String? = null,
    val UserName: String? = null,

)
