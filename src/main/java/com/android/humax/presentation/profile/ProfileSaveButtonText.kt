/*
 * Renders the localized update-info label in the body-medium style at a fixed 14 sp, which
 * overrides the style's size. The RowScope receiver limits calls to a Row context.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.humax.R

@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun RowScope.ProfileSaveButtonText() = Text(text = stringResource(R.string.update_info), style = MaterialTheme.typography.bodyMedium, fontSize = 14.sp)
