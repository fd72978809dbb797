package com.android.humax

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HumaxApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
