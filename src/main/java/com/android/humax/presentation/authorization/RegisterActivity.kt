package com.android.humax.presentation.authorization

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Like LoginActivity: theme, right-to-left layout and a background surface come from
 * ThemedRegisterScreen down to PlainRegisterScreen.
 */
@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedRegisterScreen()
        }
    }
}
