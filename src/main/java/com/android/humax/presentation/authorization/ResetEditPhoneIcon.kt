/*
 * One shared composable lambda, with a static Java getter, draws the rounded Edit icon; its
 * description "edit" is a literal rather than a string resource, so it is the same in every
 * locale.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ResetEditPhoneIcon {
  @JvmStatic
  val content: @Composable () -> Unit = @Composable {
    // No size or tint given, so Icon uses 24 dp and the surrounding content colour.
    Icon(imageVector = Icons.Rounded.Edit, contentDescription = "edit")
  }
}
