/*
 * Supplies the transform used when the animated Int index changes. The new content slides in
 * horizontally from EnterFromLeftOffset, while the old content slides out to ExitToRightOffset.
 */
package com.android.humax.presentation.hscm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with

object SlideTransform : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    /**
     * The opt-in is needed for the experimental with combinator. Because scope is not read, the
     * same slide plays whether the index goes up or down.
     */
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        return slideInHorizontally(initialOffsetX = EnterFromLeftOffset) with slideOutHorizontally(targetOffsetX = ExitToRightOffset)
    }
}
