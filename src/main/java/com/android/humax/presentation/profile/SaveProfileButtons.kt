/*
 * Shows the end of the profile form as a lazy list item. While a save is in progress it shows only
 * a 30 dp progress spinner. Otherwise it shows a save button and a change password button. A save
 * click validates body, writes any failure code into validationError and, only if validation
 * passes, asks saveProfileViewModel to save. The second button opens ChangePasswordActivity from
 * context.
 */
package com.android.humax.presentation.profile

import android.app.Activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.humax.R
import com.android.humax.data.remote.dto.UserDto

class SaveProfileButtons(
    private val saveProfileState: SaveProfileState,
    private val saveProfileViewModel: SaveProfileViewModel,
    private val validationError: MutableState<Int>,
    private val body: MutableState<UserDto>,
    private val context: Activity,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            when {
                // saveProfileState is a constructor value, so this check always reads the state
                // captured when this object was built; showing a newer loading state needs a new
                // instance.
                saveProfileState.isLoading -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(30.dp)
                    )
                }

                else -> {
                    // A new SaveProfileClick is made on each composition. It calls reset on the
                    // view model and then checks first name, last name and e-mail in that order.
                    // The first failure sets validationError to 1, 2 or 3, and saveProfile runs
                    // only when all three checks pass.
                    Button(
                        onClick = SaveProfileClick(saveProfileViewModel, validationError, body),
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(5.dp)
                    ) {
                        ProfileSaveButtonText()
                    }
                    // Small 4 dp gap so the two stacked buttons do not touch.
                    Spacer(modifier = Modifier.height(4.dp))
                    Button(
                        onClick = OpenChangePassword(context),
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(5.dp)
                    ) {
                        ProfileChangePasswordButtonText()
                    }
                }
            }
        }
    }
}
