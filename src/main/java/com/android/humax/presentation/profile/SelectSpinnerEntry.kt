/*
 * Click handler for one spinner entry: stores that entry as the selection, closes the menu, then
 * notifies the listener.
 */
package com.android.humax.presentation.profile

import androidx.compose.runtime.MutableState

import com.android.humax.data.remote.dto.ElementDto

class SelectSpinnerEntry(
    private val listEntry: ElementDto,
    private val onSelectionChanged: (selected: ElementDto) -> Unit,
    private val selected: MutableState<ElementDto>,
    private val expanded: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        selected.value = listEntry
        expanded.value = false
        // The listener runs after both state writes, so the menu is already closed and the
        // listener receives the new entry.
        onSelectionChanged(selected.value)
    }
}
