/*
 * Provides the composable content of the reset-password activity, plus a title and an arrow icon.
 * lambda_4 wraps lambda_3 in HumaxApplicationTheme, and lambda_3 calls
 * RtlResetPasswordScreen.content(), so the theme surrounds the whole reset-password screen.
 * lambda_5 gives a one-line title and lambda_6 an arrow icon.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.android.humax.R
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme

object ComposableSingletonsResetPasswordActivityKt {

    internal var lambda_1: @Composable () -> Unit = {
        ResetPasswordScreen()
    }

    /**
     * The right-to-left layout and background surface of RtlResetPasswordScreen and
     * ResetPasswordScreenSurface, which end in lambda_1; read each time it runs, so reassigning
     * lambda_1 changes what lambda_4 shows.
     */
    internal var lambda_3: @Composable () -> Unit = {
        RtlResetPasswordScreen.content()
    }

    /**
     * content = lambda_3 reads the property each time lambda_4 runs, so replacing lambda_3 before
     * then changes what the theme wraps.
     */
    internal var lambda_4: @Composable () -> Unit = {
        HumaxApplicationTheme(content = lambda_3)
    }

    /**
     * maxLines = 1 with Ellipsis cuts a long title short with an ellipsis instead of wrapping it
     * onto more lines.
     */
    internal var lambda_5: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.forget_pass_str),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium
        )
    }

    internal var lambda_6: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = stringResource(R.string.back)
        )
    }
}
