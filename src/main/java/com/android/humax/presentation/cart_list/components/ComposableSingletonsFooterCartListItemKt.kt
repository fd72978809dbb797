package com.android.humax.presentation.cart_list.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.android.humax.R

/**
 * Content of the footer's pay button.
 */
internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.pay), fontSize = 12.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
