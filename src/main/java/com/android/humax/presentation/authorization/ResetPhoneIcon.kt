/*
 * Stores one shared composable lambda, reachable statically from Java, that draws the outlined
 * Phone icon with the same 20dp size and black resource tint that RegisterPhoneIcon uses, so the
 * phone icon looks alike on both screens.
 */
package com.android.humax.presentation.authorization

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.android.humax.R

internal object ResetPhoneIcon {
  @JvmStatic
  val content: @Composable () -> Unit = @Composable {
    // Fixed 20 by 20 dp size and a black resource tint, so this icon ignores the theme's content
    // colour in dark mode.
    Icon(
      imageVector = Icons.Outlined.Phone,
      contentDescription = "",
      modifier = Modifier
        .width(20.dp)
        .height(20.dp),
      tint = colorResource(id = R.color.black),
    )
  }
}
