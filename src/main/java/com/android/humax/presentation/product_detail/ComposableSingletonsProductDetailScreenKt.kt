/*
 * Holds one shared composable lambda that draws a forward-arrow icon, using the back string as its
 * content description.
 */
package com.android.humax.presentation.product_detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.humax.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsProductDetailScreenKt {
    val `lambda-1`: @Composable () -> Unit =
        {
            Icon(
                Icons.Filled.ArrowForward,
                stringResource(R.string.back),
            )
        }
}
