/*
 * Shows the localized change-password string as a single title-medium line. Text wider than the
 * available space is cut off and ends in an ellipsis instead of wrapping.
 */
package com.android.humax.presentation.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.android.humax.R

@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ChangePasswordTitle() = Text(text = stringResource(R.string.change_password_str), style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
