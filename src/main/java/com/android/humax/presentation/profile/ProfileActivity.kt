package com.android.humax.presentation.profile

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.android.humax.presentation.ui.theme.HumaxTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the lifecycle is set up before composition starts.
        super.onCreate(savedInstanceState)
        setContent {
            HumaxTheme {
            }
        }
    }
}
