/*
 * Shows R.string.signup_str in the theme's titleMedium style, so its size and font follow the
 * typography given to the enclosing MaterialTheme.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.android.humax.R

@Composable
internal fun RegisterTitle() {
    // Held to one line; a long title is cut with an ellipsis rather than wrapped.
    Text(
        text = stringResource(id = R.string.signup_str),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleMedium
    )
}
