/*
 * Draws the job level part of a lazy list item: a caption from string resources above a full-width
 * SpinnerSample. The spinner gets the jobLevels list, the current value of jobLevel, and a
 * JobLevelSelected handler built on the body state.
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

class JobLevelSection(
    private val jobLevels: List<ElementDto>,
    private val body: MutableState<UserDto>,
    private val jobLevel: MutableState<ElementDto>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.job_level),
                    style = MaterialTheme.typography.titleMedium,
                    fontSize = 14.sp
                )

                // Fixed 8 dp gap between the caption and the spinner.
                Spacer(modifier = Modifier.height(8.dp))
                // remember keyed on body keeps one JobLevelSelected across recompositions and
                // builds a new one only when a different body state object is passed in.
                // jobLevel.value is read during composition, so a change to it recomposes this
                // section with the new selection.
                SpinnerSample(
                    jobLevels,
                    jobLevel.value,
                    remember(body) { JobLevelSelected(body) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
