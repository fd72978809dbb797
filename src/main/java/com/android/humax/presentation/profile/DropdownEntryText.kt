/*
 * Renders one ElementDto's Title as full-width, start-aligned text, and shows an empty string when
 * Title is null.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.android.humax.data.remote.dto.ElementDto

class DropdownEntryText(
    private val listEntry: ElementDto,
    private val columnScope: ColumnScope
) {
    @Composable
     operator fun invoke() {
        // The ColumnScope is passed in and held because align is only callable inside that scope,
        // and invoke itself runs outside it.
        with(columnScope) {
            Text(
                text = listEntry.Title ?: "", modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
            )
        }
    }
}
