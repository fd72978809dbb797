/*
 * Holds a row-scoped composable that renders the add_cart string resource as 12 sp text in the
 * theme's bodyMedium style.
 */
package com.android.humax.presentation.product_detail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.humax.R

internal val `lambda-1` : @Composable RowScope.() -> Unit = {
	Text(text = stringResource(id = R.string.add_cart), fontSize = 12.sp, style = MaterialTheme.typography.bodyMedium)
}
