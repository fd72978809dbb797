/*
 * A single shared composable lambda, exposed to Java statically, shows the R.string.re_password
 * label; stringResource looks it up again whenever the configuration changes.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.humax.R

internal object ResetConfirmPasswordPlaceholder {
  @JvmStatic
  val content: @Composable () -> Unit = @Composable {
    // Label taken from R.string.re_password in bodyMedium style; the text follows the device
    // locale.
    Text(
      text = stringResource(R.string.re_password),
      style = MaterialTheme.typography.bodyMedium,
    )
  }
}
