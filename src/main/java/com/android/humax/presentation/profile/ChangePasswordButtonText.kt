/*
 * Renders the localized change-password label in the body-medium style at a fixed 12 sp. As a
 * RowScope extension it can only be called where a Row receiver is in scope.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.humax.R

/**
 * The explicit fontSize overrides the size carried by the typography style, so changing the theme
 * does not resize this label.
 */
@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun RowScope.ChangePasswordButtonText() = Text(text = stringResource(R.string.change_password_str), style = MaterialTheme.typography.bodyMedium, fontSize = 12.sp)
