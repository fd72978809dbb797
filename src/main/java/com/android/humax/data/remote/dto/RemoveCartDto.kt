/*
 * Result of removing a cart item. Fields default to null, and only id is mutable.
 */
package com.android.humax.data.remote.dto

data class RemoveCartDto (
    val success : Boolean? = null,
    val message : String? = null,
    var id: Int?= null,

)
