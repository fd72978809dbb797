/*
 * Builds the entries of a dropdown menu, one per element in list order, each labelled with its
 * Title or with empty text when Title is null. A click writes the element into the caller-owned
 * selected state, closes the menu through expanded, and then calls onSelectionChanged.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.android.humax.data.remote.dto.ElementDto

internal class ProfileSpinnerMenuContent(
    private val list: List<ElementDto>,
    private val onSelectionChanged: (ElementDto) -> Unit,
    private val selected: MutableState<ElementDto>,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // An empty list gives a menu with no entries.
        list.forEach { item ->
            DropdownMenuItem(
                text = {
                    Text(text = item.Title.orEmpty())
                },
                onClick = {
                    // Pick the item, close the menu and report the new selection
                    selected.value = item
                    expanded.value = false
                    onSelectionChanged(item)
                }
            )
        }
    }
}
