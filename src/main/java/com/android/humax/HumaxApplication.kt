/*
 * Hilt application entry point; onCreate only defers to the generated Hilt base class.
 */
package com.android.humax

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HumaxApplication : Hilt_HumaxApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}
