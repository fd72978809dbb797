/*
 * One shared composable lambda, statically exposed to Java, shows R.string.user_name_phone, the
 * same resource RegisterPhonePlaceholder shows, so editing that string changes both screens.
 */
package com.android.humax.presentation.authorization

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.humax.R

internal object ResetPhonePlaceholder {
  @JvmStatic
  val content: @Composable () -> Unit = @Composable {
    // Label taken from R.string.user_name_phone in bodyMedium style; the text follows the device
    // locale.
    Text(
      text = stringResource(R.string.user_name_phone),
      style = MaterialTheme.typography.bodyMedium,
    )
  }
}
