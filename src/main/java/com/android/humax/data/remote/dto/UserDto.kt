/*
 * Holds a user's profile fields; every property is mutable, nullable and defaults to null, so any
 * may be omitted.
 */
package com.android.humax.data.remote.dto

data class UserDto(
   var FirstName:String?=null,
    var LastName:String?=null,
   var Email:String?=null,
   var Gender:Int?=null,
   var Marital:Int?=null,
   var Age:Int?=null,
    var EducationId:Int?=null,
    var JobLevelId:Int?=null,
)
