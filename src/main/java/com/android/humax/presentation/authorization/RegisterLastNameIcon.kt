/*
 * Draws the outlined AccountCircle icon, sized 20dp by 20dp and tinted with R.color.black, exactly
 * as RegisterNameIcon does; the two functions share no code, so any change to one must be repeated
 * in the other to keep them matching.
 */
package com.android.humax.presentation.authorization

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.android.humax.R

@Composable
internal fun RegisterLastNameIcon() {
    // Fixed 20dp square; the tint comes from a colour resource, not the theme, so theme colour
    // changes leave it unchanged.
    Icon(
        imageVector = Icons.Outlined.AccountCircle,
        contentDescription = "",
        modifier = Modifier
            .width(20.dp)
            .height(20.dp),
        tint = colorResource(
            id = R.color.black
        )
    )
}
