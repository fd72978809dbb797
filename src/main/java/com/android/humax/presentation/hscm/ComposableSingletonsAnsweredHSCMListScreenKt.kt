package com.android.humax.presentation.hscm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.android.humax.presentation.hscm.components.EmptyListItem

// Shared composable lambdas used by AnsweredHSCMListScreen.
object ComposableSingletonsAnsweredHSCMListScreenKt {
    /**
     * One shared instance, because the lambda captures nothing. False means Compose does not track
     * it for recomposition.
     */
    @JvmField
    var lambda_1 =
        composableLambdaInstance(
            107169047,
            false,
            @Composable {
                    // The scope and index are ignored, so every row shows an identical
                    // placeholder.
                    _: LazyItemScope,
                    _: Int,
                ->
                EmptyListItem()
            },
        ) as @Composable LazyItemScope.(Int) -> Unit
}
