/*
 * Collects a name, last name, phone number and a password typed twice, checks them on the device,
 * and hands a RegisterBodyDto to RegisterViewModel.register. The form text lives in remembered
 * state inside this composable. Loading, server messages and the registered body come from the
 * view model's state, read once per composition. A failed local check is stored as a number in
 * errorId and shown as a toast, while server messages are shown through ErrorTranslate. When the
 * view model state holds a body, the screen sets a result on the host Activity and finishes it.
 */
package com.android.humax.presentation.authorization

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.data.remote.dto.RegisterBodyDto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(model: RegisterViewModel = hiltViewModel()) {
    // Reading the state's value here subscribes this composable to it, so any change to loading,
    // message or body reruns the whole screen with a fresh snapshot.
    val registerState = model.state.value
    // The cast assumes the composable is hosted directly by an Activity, and any other Context
    // here throws ClassCastException. The activity is needed for finish, setResult and the toasts.
    val activity = (LocalContext.current as Activity)
    // Each field keeps a full TextFieldValue, so cursor and selection survive recomposition. Plain
    // remember keeps them only while this composable stays in the composition, not across
    // configuration changes.
    val name = remember { mutableStateOf(TextFieldValue()) }
    val lastName = remember { mutableStateOf(TextFieldValue()) }
    val userName = remember { mutableStateOf(TextFieldValue()) }
    val password = remember { mutableStateOf(TextFieldValue()) }
    val confirmPassword = remember { mutableStateOf(TextFieldValue()) }
    // Zero means no pending local error. The values 1 to 5 name which check failed, in the same
    // order the button runs them.
    val errorId = remember { mutableStateOf(0) }

    Box(modifier = Modifier
        .fillMaxSize()
        .padding(16.dp))

    {
        Column(
        ) {

            TopAppBar(
                title = { RegisterTitle() },
                navigationIcon = {
                    IconButton(onClick = {
                        activity.finish()
                    }) {
                        RegisterBackIcon()
                    }
                },
            )
            // A LazyColumn keeps the form scrollable when the keyboard or a small screen leaves
            // too little height.
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    TextField(
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                        value = name.value, modifier = Modifier.fillMaxWidth(),
                        onValueChange = {
                            name.value = it
                        },
                        placeholder = { RegisterNamePlaceholder() },
                        leadingIcon = { RegisterNameIcon() },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        maxLines = 1
                    )
                }
                item {
                    TextField(
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                        value = lastName.value, modifier = Modifier.fillMaxWidth(),
                        onValueChange = {
                            lastName.value = it
                        },
                        placeholder = { RegisterLastNamePlaceholder() },
                        leadingIcon = { RegisterLastNameIcon() },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        maxLines = 1
                    )
                }
                item {
                    // The phone field forces left-to-right text so the digits keep their order in
                    // right-to-left locales. The Decimal keyboard is only a hint and does not
                    // block other characters, so the length check on submit is the only guard
                    // applied.
                    TextField(
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                        value = userName.value, modifier = Modifier.fillMaxWidth(),
                        onValueChange = {
                            userName.value = it
                        },
                        textStyle = TextStyle(Color.Black, textDirection = TextDirection.Ltr),
                        placeholder = { RegisterPhonePlaceholder() },
                        leadingIcon = { RegisterPhoneIcon() },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        maxLines = 1
                    )
                }

                item {
                    // The password is masked only on screen. The text itself stays unchanged in
                    // password.value and is sent as typed.
                    TextField(
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                        value = password.value, modifier = Modifier.fillMaxWidth(),
                        onValueChange = {
                            password.value = it
                        },
                        placeholder = ComposableSingletonsRegisterScreenKt.lambda_13,
                        leadingIcon = ComposableSingletonsRegisterScreenKt.lambda_14,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        maxLines = 1
                    )
                }
                item {
                    TextField(
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                        value = confirmPassword.value, modifier = Modifier.fillMaxWidth(),
                        onValueChange = {
                            confirmPassword.value = it
                        },
                        placeholder = ComposableSingletonsRegisterScreenKt.lambda_15,
                        leadingIcon = ComposableSingletonsRegisterScreenKt.lambda_16,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        maxLines = 1
                    )
                }

                item {
                    // While a request is running, the button is replaced by a spinner, so the same
                    // submit cannot be pressed twice.
                    if (registerState.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.width(30.dp))
                    } else {
                        // On click, reset is called on the view model before any check, so it runs
                        // even when a check then fails. The checks stop at the first failure. For
                        // example, a name of "Ali" with an empty last name sets errorId to 2 and
                        // sends nothing. If every check passes, the phone text is passed twice,
                        // also becomes the first part of an email-like value with a fixed domain,
                        // and 0 fills the fourth constructor argument.
                        Button(
                            onClick = {
                                model.reset()

                                if (name.value.text.isEmpty()) {
                                    errorId.value = 1
                                    // return@Button leaves only the click lambda, so the later
                                    // checks and the register call are skipped.
                                    return@Button
                                }
                                if (lastName.value.text.isEmpty()) {
                                    errorId.value = 2
                                    return@Button
                                }
                                if (userName.value.text.length != 11) {
                                    // The phone text must be exactly 11 characters. A 10-character
                                    // entry fails with code 3. Only the length is tested, not
                                    // whether the characters are digits.
                                    errorId.value = 3
                                    return@Button
                                }

                                if (password.value.text.isEmpty()) {
                                    errorId.value = 4
                                    return@Button
                                }
                                if (confirmPassword.value.text != password.value.text) {
                                    // The comparison uses the exact text, so a trailing space in
                                    // only one field counts as a mismatch. Two empty fields cannot
                                    // reach this check, because check 4 has already failed.
                                    errorId.value = 5
                                    return@Button
                                }

                                //register
                                model.register(
                                    RegisterBodyDto(
                                        confirmPassword.value.text,
                                        "${userName.value.text}@mail.example",
                                        name.value.text,
                                        0,
                                        lastName.value.text,
                                        password.value.text,
                                        userName.value.text,
                                        userName.value.text
                                    )
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(5.dp),
                            content = ComposableSingletonsRegisterScreenKt.lambda_17
                        )
                    }
                }
            }
        }
        // This runs during composition rather than in an effect, so the toast appears on the first
        // pass that sees the message. Clearing it depends on message being a writable property of
        // the state object.
        if (registerState.message != null) {
            // The server message goes through ErrorTranslate before display instead of being shown
            // raw, then is cleared so the next recomposition does not show it again.
            Toast.makeText(activity, ErrorTranslate(registerState.message), Toast.LENGTH_SHORT).show()
            registerState.message = null
        }
        // Local errors use the same show-then-clear pattern. Setting errorId back to 0 triggers
        // one more recomposition, in which this block is skipped.
        if (errorId.value != 0) {
            Toast.makeText(
                activity, stringResource(
                    id = when (errorId.value) {
                        // The codes map one to one onto the checks in the click handler: 1 is the
                        // name, 2 the last name, 3 the phone length, 4 an empty password and 5 a
                        // password mismatch.
                        1 -> R.string.enter_valid_name
                        2 -> R.string.enter_valid_last_name
                        3 -> R.string.enter_valid_phone
                        4 -> R.string.enter_valid_pass
                        5 -> R.string.enter_same_pass
                        else -> R.string.registered_successfully
                    }
                ), Toast.LENGTH_SHORT
            ).show()
            // Clearing the code here makes each failed submit produce a single toast, even though
            // the block sits in the composable body.
            errorId.value = 0
        }

        // A non-null registerBodyDto in the state marks a finished registration. The apply block
        // makes the body's properties, such as UserName, reachable as this.
        registerState.registerBodyDto?.apply {
            val returnIntent = Intent()
            // Sets RESULT_OK with returnIntent, then puts the username extra on that same Intent
            // object and finishes the Activity.
            activity.setResult(Activity.RESULT_OK, returnIntent)
            returnIntent.putExtra("username", this.UserName)
            activity.finish()
        }
    }

}
