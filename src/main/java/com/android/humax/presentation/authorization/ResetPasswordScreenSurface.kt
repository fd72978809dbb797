/*
 * Holds the shared lambda that draws ComposableSingletonsResetPasswordActivityKt.lambda_1 inside a
 * Surface; RtlResetPasswordScreen passes this same lambda as its content, so there the surface
 * sits inside the right-to-left provider.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ResetPasswordScreenSurface {
  /** Screen content laid on a surface with the theme's background colour. */
  @JvmStatic
  val content: @Composable () -> Unit = @Composable {
    // Surface also sets the matching content colour, so nested text without an explicit colour
    // stays readable.
    Surface(color = MaterialTheme.colorScheme.background) {
      ComposableSingletonsResetPasswordActivityKt.lambda_1()
    }
  }
}
