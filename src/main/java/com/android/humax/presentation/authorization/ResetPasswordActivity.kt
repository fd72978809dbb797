/*
 * Drives a two-step password reset: the user enters a phone number and requests a code, then
 * enters that code and a new password twice. The editable flag selects the step.
 * SendCodeViewModel's success message flips it to false, and the edit icon flips it back after
 * resetting both view models. One button serves both steps: it validates input locally and raises
 * a numeric validationError, which a block after the layout turns into a toast. Both view model
 * states are read on each composition, so their messages and errors show toasts, lock the form or
 * finish the activity as side effects of composing.
 */
package com.android.humax.presentation.authorization

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.data.remote.dto.ResetPasswordBodyDto
import com.android.humax.data.remote.dto.SendCodeBodyDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the window's Compose content; this must come after super.onCreate.
        setContent {
            ComposableSingletonsResetPasswordActivityKt.lambda_4()
        }
    }
}

/**
 * The opt-in covers TopAppBar and TextFieldDefaults.textFieldColors. Both view models default to
 * hiltViewModel(), so they are scoped to the nearest ViewModelStoreOwner and outlive recomposition
 * and configuration changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResetPasswordScreen(
    sendCodeViewModel: SendCodeViewModel = hiltViewModel(),
    resetPasswordViewModel: ResetPasswordViewModel = hiltViewModel(),
) {
    // Reading .value during composition subscribes this composable, so every state replacement in
    // either view model triggers a recomposition here.
    val sendCodeState = sendCodeViewModel.state.value
    val resetPasswordState = resetPasswordViewModel.state.value
    // Requires the composition's context to be an Activity, since the cast throws otherwise. The
    // activity is used for every toast and for finish().
    val activity = (LocalContext.current as Activity)
    var phoneNumber by remember { mutableStateOf(TextFieldValue()) }
    var code by remember { mutableStateOf(TextFieldValue()) }
    var password by remember { mutableStateOf(TextFieldValue()) }
    var confirmPassword by remember { mutableStateOf(TextFieldValue()) }
    // 0 means no pending error; 1 to 4 select the toast text below (phone, code, password,
    // mismatch).
    var validationError by remember { mutableStateOf(0) }
    // True is the phone step and false is the code-and-password step. rememberSaveable keeps it
    // across activity recreation, unlike the remember fields above.
    var editable by rememberSaveable { mutableStateOf(true) }
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp)) {
        Column {
            // The back icon only finishes the activity and leaves both view models untouched.
            TopAppBar(title = ComposableSingletonsResetPasswordActivityKt.lambda_5, navigationIcon = {
                IconButton(onClick = {
                    activity.finish()
                }, content = ComposableSingletonsResetPasswordActivityKt.lambda_6)
            })
            // Items are declared conditionally, so the list grows from two items to five when
            // editable turns false.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Disabled in the code step, so the number later sent with resetPassword
                        // stays the one the code was requested for until the edit icon re-enables
                        // it.
                        TextField(
                            value = phoneNumber,
                            onValueChange = { phoneNumber = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            enabled = editable,
                            textStyle = TextStyle(
                                Color.Black,
                                textDirection = TextDirection.Ltr
                            ),
                            placeholder = ResetPhonePlaceholder.content,
                            leadingIcon = ResetPhoneIcon.content,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                containerColor = Color.White,
                                focusedIndicatorColor = colorResource(R.color.blue700),
                                unfocusedIndicatorColor = colorResource(R.color.blue200),
                            ),
                        )
                        // The edit icon appears only in the code step.
                        if (!editable) {
                            Spacer(modifier = Modifier.width(8.dp))
                            // Both view models are reset before editable becomes true. Otherwise a
                            // lingering send-code message would set editable back to false on the
                            // next composition.
                            IconButton(onClick = {
                                sendCodeViewModel.reset()
                                resetPasswordViewModel.reset()
                                editable = true
                            }, content = ResetEditPhoneIcon.content)
                        }
                    }
                }
                // The code and both password fields exist only after a send-code success has set
                // editable to false.
                if (!editable) {
                    item {
                        // The Decimal keyboard type only picks the soft keyboard layout; it does
                        // not limit the characters the field accepts.
                        TextField(
                            value = code,
                            onValueChange = { code = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(
                                Color.Black,
                                textDirection = TextDirection.Ltr
                            ),
                            placeholder = ResetCodePlaceholder.content,
                            leadingIcon = ResetCodeIcon.content,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                containerColor = Color.White,
                                focusedIndicatorColor = colorResource(R.color.blue700),
                                unfocusedIndicatorColor = colorResource(R.color.blue200),
                            ),
                        )
                    }
                    item {
                        // PasswordVisualTransformation only masks what is drawn, and password.text
                        // holds the typed characters.
                        TextField(
                            value = password,
                            onValueChange = { password = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(
                                Color.Black,
                                textDirection = TextDirection.Ltr
                            ),
                            placeholder = ResetNewPasswordPlaceholder.content,
                            leadingIcon = ResetNewPasswordIcon.content,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                containerColor = Color.White,
                                focusedIndicatorColor = colorResource(R.color.blue700),
                                unfocusedIndicatorColor = colorResource(R.color.blue200),
                            ),
                        )
                    }
                    item {
                        // On submit this text must equal password.text exactly.
                        TextField(
                            value = confirmPassword,
                            onValueChange = { confirmPassword = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(
                                Color.Black,
                                textDirection = TextDirection.Ltr
                            ),
                            placeholder = ResetConfirmPasswordPlaceholder.content,
                            leadingIcon = ResetConfirmPasswordIcon.content,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                containerColor = Color.White,
                                focusedIndicatorColor = colorResource(R.color.blue700),
                                unfocusedIndicatorColor = colorResource(R.color.blue200),
                            ),
                        )
                    }
                }
                item {
                    // While either request is loading, the button is replaced by a spinner, so a
                    // second request cannot be started from here.
                    if (!sendCodeState.isLoading && !resetPasswordState.isLoading)
                        // onClick first resets both view models. This clears old messages and
                        // errors so their toasts stop, and a stale send-code message cannot
                        // re-lock the form.
                        Button(
                            onClick = {
                                resetPasswordViewModel.reset()
                                sendCodeViewModel.reset()
                                if (editable) {
                                    // Only the length is checked: exactly 11 characters passes.
                                    // For example, a 10-character entry sets validationError to 1
                                    // and nothing is sent.
                                    if (phoneNumber.text.length != 11)
                                        validationError = 1
                                    else {
                                        sendCodeViewModel.sendCode(
                                            SendCodeBodyDto(
                                                PhoneNumber = phoneNumber.text,
                                            )
                                        )
                                    }
                                } else {
                                    // Checks run in order and only the first failure is reported:
                                    // an empty trimmed code gives 2, then an empty trimmed
                                    // password gives 3, then a mismatch gives 4. The mismatch test
                                    // compares untrimmed text, so "abc " and "abc" differ.
                                    if (code.text.trim().isEmpty())
                                        validationError = 2
                                    else if (password.text.trim().isEmpty())
                                        validationError = 3
                                    else if (password.text != confirmPassword.text)
                                        validationError = 4
                                    else {
                                        // Trimming above is only for the emptiness checks, so the
                                        // untrimmed text of all four fields goes into the request
                                        // body.
                                        resetPasswordViewModel.resetPassword(
                                            ResetPasswordBodyDto(
                                                PhoneNumber = phoneNumber.text,
                                                Password = password.text,
                                                ConfirmPassword = confirmPassword.text,
                                                Code = code.text
                                            )
                                        )
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(5.dp)
                        ) {
                            // The label follows the step: send_code in the phone step and
                            // change_password_str in the code step.
                            Text(
                                fontSize = 12.sp,
                                text = stringResource(
                                    id = if (editable) R.string.send_code else R.string.change_password_str
                                ),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    else
                        CircularProgressIndicator(modifier = Modifier.width(30.dp))
                }
            }
        }
    }
    // This runs during composition. validationError is cleared right after showing, so each
    // validation failure toasts once instead of on every recomposition.
    if (validationError != 0) {
        // stringResource is composable, so it can be called here in the composition body. Any
        // value other than 1 to 3 maps to the mismatch text.
        Toast.makeText(
            activity, stringResource(
                when (validationError) {
                    1 -> R.string.enter_valid_phone
                    2 -> R.string.enter_sent_code
                    3 -> R.string.enter_valid_pass
                    else -> R.string.not_same_pass
                }
            ), Toast.LENGTH_SHORT
        ).show()
        validationError = 0
    }
    // Unlike validationError, these states are not cleared here, so the toast repeats on every
    // recomposition while they stay non-null. The button resets both view models before each new
    // attempt.
    if (sendCodeState.error != null)
        // The raw error string passes through ErrorTranslate before it is shown.
        Toast.makeText(activity, ErrorTranslate(sendCodeState.error), Toast.LENGTH_SHORT).show()
    if (sendCodeState.message != null) {
        Toast.makeText(activity, sendCodeState.message, Toast.LENGTH_SHORT).show()
        // Setting editable here moves to the code step. The edit icon can undo this only because
        // it resets sendCodeViewModel first.
        editable = false
    }
    if (resetPasswordState.error != null)
        Toast.makeText(activity, ErrorTranslate(resetPasswordState.error), Toast.LENGTH_SHORT).show()
    if (resetPasswordState.message != null) {
        Toast.makeText(activity, resetPasswordState.message, Toast.LENGTH_SHORT).show()
        // A success message ends the flow: after the toast, the activity closes itself.
        activity.finish()
    }
}
