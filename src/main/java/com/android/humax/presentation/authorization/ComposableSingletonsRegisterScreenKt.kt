/*
 * Holds composable pieces of a registration form: labels for the password and repeated-password
 * fields, a lock icon for each, and the sign-up label. Each piece is an internal mutable property.
 * Code in this package composes whichever lambda is assigned at that moment, so reassigning one
 * changes later compositions. The two lock icons are identical but separate, so either field's
 * icon can be replaced on its own.
 */
package com.android.humax.presentation.authorization

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.humax.R

object ComposableSingletonsRegisterScreenKt {

    internal var lambda_13: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.password),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * Fixed at 20 by 20 dp. It is tinted explicitly with R.color.black, so it does not follow the
     * theme's content color.
     */
    internal var lambda_14: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Lock,
            contentDescription = "",
            modifier = Modifier.width(20.dp).height(20.dp),
            tint = colorResource(R.color.black)
        )
    }

    internal var lambda_15: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.re_password),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    internal var lambda_16: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Lock,
            contentDescription = "",
            modifier = Modifier.width(20.dp).height(20.dp),
            tint = colorResource(R.color.black)
        )
    }

    /**
     * The RowScope receiver means this lambda fits only slots that supply a RowScope, such as a
     * Material 3 Button's content. The 12.sp fontSize overrides the size that bodyMedium would
     * give.
     */
    internal var lambda_17: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.signup_str),
            fontSize = 12.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
