/*
 * Defines the login screen's fixed labels and icons as top-level composable lambdas, so each one
 * is created once and can be passed as slot content instead of being rebuilt inline. Every label
 * is read from string resources during composition, so it follows the device locale. The three
 * lambdas with a RowScope receiver fit slots that take row content, such as a Material 3 button's.
 */
package com.android.humax.presentation.authorization

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.humax.R

/** Shared composable content used by the login screen. */
internal val loginTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.login_str),
        style = MaterialTheme.typography.titleMedium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
/**
 * The back string is set as the content description, so accessibility services can announce this
 * icon.
 */
internal val loginBackIcon: @Composable () -> Unit = {
    Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = stringResource(id = R.string.back),
    )
}
/**
 * Has no line limit, unlike the title, so a long label can wrap.
 */
internal val loginPhonePlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.user_name_phone),
        style = MaterialTheme.typography.bodyMedium,
        )
}
/**
 * The fixed 20 by 20 dp size and the black tint from resources keep this icon the same whatever
 * the surrounding theme's content color.
 */
internal val loginPhoneIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Phone,
        contentDescription = "",
        modifier = Modifier
            .width(20.dp)
            .height(20.dp),
        tint = colorResource(id = R.color.black)
    )
}
/**
 * Uses the same style as the phone placeholder so both fields match.
 */
internal val loginPasswordPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.password),
        style = MaterialTheme.typography.bodyMedium,
    )
}
/**
 * Mirrors the phone icon's size and tint so the icons of the two fields line up.
 */
internal val loginPasswordIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Lock,
        contentDescription = "",
        modifier = Modifier
            .width(20.dp)
            .height(20.dp),
        tint = colorResource(id = R.color.black)
    )
}
/**
 * The 12.sp font size overrides the size from bodyMedium while keeping its other style settings.
 */
internal val loginButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.login_str),
        style = MaterialTheme.typography.bodyMedium,
        fontSize = 12.sp
    )
}
/**
 * The explicit black color overrides any content color the enclosing button supplies.
 */
internal val signUpButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.signup_str),
        style = MaterialTheme.typography.titleMedium,
        color = Color.Black,
    )
}
/**
 * Shares the sign-up text's style and color so the two secondary actions look alike.
 */
internal val forgetPasswordButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.forget_pass_str),
        style = MaterialTheme.typography.titleMedium,
        color = Color.Black,
    )
}
