/*
 * Carries the single phone number a send-code request needs.
 */
package com.android.humax.data.remote.dto

data class SendCodeBodyDto(
    val PhoneNumber : String
)
