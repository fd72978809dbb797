/*
 * Negates the width as one shared function object usable wherever an (Int) -> Int is expected; a
 * width of 0 gives 0.
 */
package com.android.humax.presentation.hscm

/**
 * Given a full width of 400, returns -400, so content enters from the left.
 */
object EnterFromLeftOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return -fullWidth
    }
}
