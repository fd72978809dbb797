/*
 * Returns the width unchanged as a shared (Int) -> Int, the mirror of EnterFromLeftOffset.
 */
package com.android.humax.presentation.hscm

/**
 * Given a full width of 400, returns 400, so content exits to the right.
 */
object ExitToRightOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return fullWidth
    }
}
