/*
 * Holds one shared composable lambda that provides right-to-left layout direction and hands
 * ResetPasswordScreenSurface.content straight in as the provider's content, so no extra wrapping
 * lambda is created.
 */
package com.android.humax.presentation.authorization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal object RtlResetPasswordScreen {
  /** Forces a right-to-left layout around the background surface. */
  @JvmStatic
  val content: @Composable () -> Unit = @Composable {
    // Reuses the same surface content, so only direction differs; start and end padding mirror,
    // absolute left and right do not.
    CompositionLocalProvider(
      LocalLayoutDirection provides LayoutDirection.Rtl,
      content = ResetPasswordScreenSurface.content,
    )
  }
}
