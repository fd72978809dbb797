/*
 * Hosts the login flow as a Hilt-injected Compose screen inside the app theme, with layout
 * direction forced to right-to-left and a themed background surface behind it. It passes one
 * intent flag through to LoginScreen.
 */
package com.android.humax.presentation.authorization

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HumaxApplicationTheme {
                // Overrides the locale's direction, so every child lays out right-to-left on any
                // device.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // A missing "comesFromExit" extra reads as false.
                        LoginScreen(comesFromExit = intent.getBooleanExtra("comesFromExit", false))
                    }
                }
            }
        }
    }
}
