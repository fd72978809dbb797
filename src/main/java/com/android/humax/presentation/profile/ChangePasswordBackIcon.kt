/*
 * Draws the filled forward-arrow vector as a Material 3 icon whose accessibility description is
 * the localized back string, resolved from resources on each composition.
 */
package com.android.humax.presentation.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.humax.R

@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ChangePasswordBackIcon() = Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = stringResource(R.string.back))
