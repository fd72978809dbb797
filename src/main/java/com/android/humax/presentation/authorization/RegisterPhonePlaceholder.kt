/*
 * Shows R.string.user_name_phone, the same resource ResetPhonePlaceholder shows, so editing that
 * string changes the label on both screens.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.humax.R

/**
 * The label style comes from the enclosing theme's bodyMedium typography.
 */
@Composable
internal fun RegisterPhonePlaceholder() {
    Text(
        text = stringResource(id = R.string.user_name_phone),
        style = MaterialTheme.typography.bodyMedium
    )
}
