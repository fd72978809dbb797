/*
 * Shows a Material 3 snackbar with the given message and a retry button that calls onRetry; it
 * holds no state, so the caller decides when it is shown or removed.
 */
package com.android.humax.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.humax.R

@Composable
fun SnackeBar(message: String, onRetry: () -> Unit) {
    Snackbar(
        modifier = Modifier.padding(8.dp),
        action = {
            TextButton(onClick = onRetry) {
                Text(text = stringResource(id = R.string.retry))
            }
        }
    ) {
        Text(text = message)
    }
}
