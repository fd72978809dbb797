/*
 * Draws the filled ArrowForward icon labelled with R.string.back; with no size or tint given, Icon
 * falls back to 24dp and the surrounding content colour.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.humax.R

@Composable
internal fun RegisterBackIcon() {
    // This description is what accessibility services announce for the icon.
    Icon(
        imageVector = Icons.Filled.ArrowForward,
        contentDescription = stringResource(id = R.string.back)
    )
}
