package com.android.humax.presentation.hscm

/**
 * Given a full width of 400, returns 400, so content exits to the right.
 */
object IdentityIndex : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
