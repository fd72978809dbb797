/*
 * Builds the password-change form. The activity only sets ThemedChangePasswordScreen as its
 * content, while ChangePasswordScreen keeps the three field values and a numeric validation code
 * in remembered state. A button press first clears the view model's state, then checks the fields
 * locally, and only if they pass does it send a ChangePasswordBodyDto through
 * ChangePasswordViewModel. The screen reads model.state during composition, so every replacement
 * of that state recomposes it: isLoading swaps the button for a spinner, error shows a toast, and
 * message shows a toast and finishes the activity.
 */
package com.android.humax.presentation.profile

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.data.remote.dto.ChangePasswordBodyDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedChangePasswordScreen()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordScreen(model: ChangePasswordViewModel = hiltViewModel()) {
    // Reading .value during composition subscribes the screen to the view model's state, so every
    // assignment to it triggers a recomposition.
    val changePasswordState = model.state.value
    // Precondition: the composition must be hosted directly by an Activity, as it is from
    // ChangePasswordActivity, because the cast is needed both for finish() and as the toast
    // context.
    val activity = LocalContext.current as Activity

    // remember keeps the typed text across recompositions, but not across a configuration change
    // that recreates the activity.
    var oldPassword = remember {
        mutableStateOf(
            TextFieldValue()
        )
    }
    var password = remember {
        mutableStateOf(
            TextFieldValue()
        )
    }

    var confirmPassword = remember {
        mutableStateOf(
            TextFieldValue()
        )
    }

    // 0 = no error, 1 = old password empty, 2 = new password empty, 3 = passwords differ
    var validationError = remember {
        mutableStateOf(0)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {

        Column() {
            TopAppBar(
                title = { ChangePasswordTitle() },
                navigationIcon = {
                    IconButton(onClick = {
                        activity.finish()
                    }) {
                        ChangePasswordBackIcon()
                    }
                },
            )
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // In the old password field the text is forced left-to-right and limited to
                    // one line, and unlike the two fields below it sets no visualTransformation.
                    TextField(
                        value = oldPassword.value,
                        onValueChange = { oldPassword.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black, textDirection = TextDirection.Ltr
                        ),
                        placeholder = { OldPasswordPlaceholder() },
                        leadingIcon = { OldPasswordIcon() },
                        maxLines = 1,
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                    )
                }
                item {
                    TextField(
                        value = password.value,
                        onValueChange = { password.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black, textDirection = TextDirection.Ltr
                        ),
                        placeholder = { NewPasswordPlaceholder() },
                        leadingIcon = { NewPasswordIcon() },
                        visualTransformation = PasswordVisualTransformation(),
                        maxLines = 1,
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                    )
                }
                item {
                    TextField(
                        value = confirmPassword.value,
                        onValueChange = { confirmPassword.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black, textDirection = TextDirection.Ltr
                        ),
                        placeholder = { RepeatNewPasswordPlaceholder() },
                        leadingIcon = { RepeatNewPasswordIcon() },
                        visualTransformation = PasswordVisualTransformation(),
                        maxLines = 1,
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                    )
                }
                item {
                    // isLoading is true only after a Resource.Loading emission, and the spinner
                    // then replaces the button, so the form cannot be submitted again until the
                    // state changes.
                    if (changePasswordState.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.width(30.dp))
                    } else {
                        // model.reset() runs first so that an earlier error or message is cleared.
                        // Because the state holder compares values by equality, a repeated failure
                        // must pass through the default state to count as a change. Example: error
                        // "X" is shown, the user taps again, reset sets ChangePasswordState(), the
                        // same error "X" arrives, and the toast shows again.
                        Button(
                            onClick = {
                                model.reset()
                                if (oldPassword.value.text.trim().isNullOrEmpty()) {
                                    validationError.value = 1
                                } else if (password.value.text.isNullOrEmpty()) {
                                    validationError.value = 2
                                } else if (confirmPassword.value.text != password.value.text) {
                                    validationError.value = 3
                                } else {
                                    // All three texts are sent as typed and untrimmed, even though
                                    // the old password was trimmed for its check.
                                    model.changePassword(
                                        ChangePasswordBodyDto(
                                            oldPassword.value.text,
                                            password.value.text,
                                            confirmPassword.value.text
                                        )
                                    )
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(5.dp),
                        ) {
                            ChangePasswordButtonText()
                        }
                    }
                }
            }
        }
        // This check runs in the composition body rather than in an effect, so the toast is shown
        // again on each recomposition while error stays non-null. The next button press clears it
        // through model.reset().
        if (changePasswordState.error != null) {
            Toast.makeText(
                activity,
                ErrorTranslate(changePasswordState.error),
                Toast.LENGTH_SHORT
            ).show()
        }

        if (validationError.value != 0) {
            // Maps the remembered code to a message; the else branch covers code 3.
            val errorStringId = when (validationError.value) {
                1 -> R.string.enter_valid_oldpass
                2 -> R.string.enter_valid_newpass
                else -> R.string.not_same_pass
            }
            // The toast is raised here rather than in onClick because stringResource can only be
            // called from a composable.
            Toast.makeText(
                activity,
                stringResource(errorStringId),
                Toast.LENGTH_SHORT
            ).show()
            // Writing 0 during composition schedules one more recomposition in which this block is
            // skipped, so each failed check produces exactly one toast.
            validationError.value = 0

        }

        // Any non-null message shows its toast and then closes the screen.
        if (changePasswordState.message != null) {
            // The success text is passed through ErrorTranslate, just as errors are.
            Toast.makeText(
                activity,
                ErrorTranslate(changePasswordState.message),
                Toast.LENGTH_SHORT
            ).show()
            activity.finish()
        }
    }
}
