package com.android.humax.presentation.hscm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.humax.presentation.hscm.components.EmptyListItem

// Shared composable lambdas used by AnsweredHSCMListScreen.
object ComposableSingletonsAnsweredHSCMListScreenKt {
    /**
     * One shared instance, because the lambda captures nothing.
     */
    @JvmField
    var lambda_1: @Composable LazyItemScope.(Int) -> Unit =
            {
                    // The scope and index are ignored, so every row shows an identical
                    // placeholder.
                    _: Int
                ->
                EmptyListItem()
            }
}
