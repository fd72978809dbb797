/*
 * Keeps three fixed composable lambdas, each showing one string resource as text in the bodyMedium
 * style; the explicit 16 sp size replaces the size that style gives.
 */
package com.android.humax.presentation.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.humax.R

internal object ComposableSingletonsSplashActivity {
    /**
     * Each lambda is an object value, so every caller shares one instance. The RowScope receiver
     * means it can only run inside a row-scoped slot.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.cafe),
            fontSize = 16.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    val lambda2: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.direct_link),
            fontSize = 16.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    val lambda3: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.not_now),
            fontSize = 16.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
