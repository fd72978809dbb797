/*
 * Each call returns a new Compose boolean state that starts at false.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EducationsLoadedState : Function0<MutableState<Boolean>> {
    override operator fun invoke() = mutableStateOf(false)

}
