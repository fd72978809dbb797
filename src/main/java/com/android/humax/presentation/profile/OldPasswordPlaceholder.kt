/*
 * Renders the localized old-password string in the theme's body-medium style. The string is looked
 * up from resources on composition, so it follows the device locale.
 */
package com.android.humax.presentation.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.humax.R

@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun OldPasswordPlaceholder() = Text(text = stringResource(R.string.old_password), style = MaterialTheme.typography.bodyMedium)
