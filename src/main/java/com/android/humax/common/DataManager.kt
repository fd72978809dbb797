/*
 * Saves, reads and removes one login token under the key "token" in the private preferences file
 * "humax"; getToken gives null when none is stored.
 */
package com.android.humax.common

import android.content.Context

/**
 * The login token, kept in shared preferences so that every instance sees the same one.
 */
class DataManager(context: Context) {

    /**
     * The application context keeps this object from holding on to an activity.
     */
    private val preferences = context.applicationContext.getSharedPreferences("humax", Context.MODE_PRIVATE)

    fun getToken(): String? = preferences.getString("token", null)

    fun saveToken(token: String) {
        preferences.edit().putString("token", token).commit()
    }

    fun clearToken() {
        preferences.edit().remove("token").commit()
    }
}
