/*
 * Renders the education section of the profile list inside a lazy list item: a title, then a
 * dropdown filled from the loaded educations. The element shown first comes from educationState.
 * When the user picks an element, its Id is written into the user DTO held by bodyState.
 */
package com.android.humax.presentation.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.humax.R
import com.android.humax.data.remote.dto.ElementDto
import com.android.humax.data.remote.dto.UserDto

internal class EducationItem(
    private val getEducationsState: GetEducationsState,
    private val bodyState: MutableState<UserDto>,
    private val educationState: MutableState<ElementDto>,
) {

    @Composable
    internal fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.education_str),
                style = MaterialTheme.typography.titleMedium,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This throws a NullPointerException if educations is still null, so the item must
            // only be composed after getEducationsState holds a list.
            val dropdownItems = getEducationsState.educations!!
            // Keyed on bodyState, the same lambda is kept across recompositions and rebuilt only
            // when a different state object is passed. It sets EducationId on the UserDto
            // currently held, changing that object in place rather than assigning a new value.
            val onSelected = remember(bodyState) {
                { it: ElementDto ->
                    bodyState.value.EducationId = it.Id
                }
            }
            SpinnerSample(
                list = dropdownItems,
                preselected = educationState.value,
                onSelectionChanged = onSelected,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

}
