/*
 * Draws the outlined lock vector as a 20 by 20 dp icon. It is tinted with the app's black color
 * resource, so the vector's own colors are replaced.
 */
package com.android.humax.presentation.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.android.humax.R

/**
 * The explicit width and height come first in the modifier chain, so they take precedence over the
 * Material 3 Icon default of 24 dp.
 */
@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun NewPasswordIcon() = Icon(imageVector = Icons.Outlined.Lock, contentDescription = "", modifier = Modifier.width(20.dp).height(20.dp), tint = colorResource(R.color.black))
