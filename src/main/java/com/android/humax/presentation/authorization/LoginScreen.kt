/*
 * Renders a phone-and-password login form inside an Activity and sends the credentials to
 * LoginViewModel. The Log In button validates input and records a local error code, which is shown
 * as a Toast during the next composition and then cleared. The view model's state drives three
 * things: whether a spinner replaces the button, an error Toast, and the exit path. When an access
 * token arrives, the Activity finishes with RESULT_OK, starting MainActivity first if
 * comesFromExit is true. The sign-up and reset-password screens share one result launcher, and
 * either can prefill the phone field.
 */
package com.android.humax.presentation.authorization

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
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
import com.android.humax.common.encryptPassword
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.presentation.MainActivity

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    model: LoginViewModel = hiltViewModel(),
    comesFromExit: Boolean = false
) {
    // Reading model.state.value ties this composable to the view model state, so every state
    // change recomposes the whole screen, including the Toast and token checks at the end.
    val state = model.state.value
    // The Activity is needed for finish, setResult and startActivity further down.
    val context = LocalContext.current as Activity

    // The field values are held with remember, so they last across recompositions but are not kept
    // across configuration changes.
    val username = remember { mutableStateOf(TextFieldValue()) }
    val password = remember { mutableStateOf(TextFieldValue()) }
    // Holds a pending validation error: 0 means none, 1 means an invalid phone and 2 means an
    // empty password; any other value maps to forget_pass_error.
    val userPassError = remember { mutableStateOf(0) }

    // One launcher serves both the RegisterActivity and ResetPasswordActivity buttons, so both
    // results are handled the same way.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    // The phone field is replaced only when the result is RESULT_OK and carries a
                    // non-null "username" extra; the password field is left unchanged.
                    if (intent.getStringExtra("username") != null) {
                        username.value = TextFieldValue(intent.getStringExtra("username")!!)
                    }
                }
            }
        }

    Box(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column {
            // The navigation icon finishes the Activity without calling setResult.
            TopAppBar(
                title = loginTitle,
                navigationIcon = {
                    IconButton(onClick = { context.finish() }, content = loginBackIcon)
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
                    // The Decimal keyboard only shapes input; the text is not filtered, so the
                    // real check is the length test in the button's onClick.
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(color = Color.Black, textDirection = TextDirection.Ltr),
                        value = username.value,
                        onValueChange = {username.value = it},
                        placeholder = loginPhonePlaceholder,
                        leadingIcon = loginPhoneIcon,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        maxLines = 1,
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        )
                    )
                }

                item {
                    TextField(
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(color = Color.Black, textDirection = TextDirection.Ltr),
                        value = password.value,
                        onValueChange = { password.value = it },
                        placeholder = loginPasswordPlaceholder,
                        leadingIcon = loginPasswordIcon,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        maxLines = 1,
                        colors = TextFieldDefaults.textFieldColors(
                            containerColor = Color.White,
                            focusedIndicatorColor = colorResource(id = R.color.blue700),
                            unfocusedIndicatorColor = colorResource(id = R.color.blue200)
                        ),
                    )
                }

                item {
                    // While a request is in flight, the spinner replaces the button, so no second
                    // login can be sent until isLoading turns false.
                    if (state.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.width(30.dp))
                    } else {
                        // onClick first calls model.reset(), then validates. The phone text must
                        // be exactly 11 characters: with 10 digits, code 1 is set and nothing is
                        // sent. The password must be non-empty, or code 2 is set.
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(5.dp),
                            onClick = {
                                model.reset()
                                if (username.value.text.length != 11) {
                                    userPassError.value = 1
                                } else if (password.value.text.isEmpty()) {
                                    userPassError.value = 2
                                } else {
                                    // The username is sent as typed, while the password goes
                                    // through encryptPassword before it is placed in the DTO.
                                    model.login(
                                        LoginBodyDto(
                                            UserName = username.value.text,
                                            Password = encryptPassword(password.value.text)
                                        )
                                    )
                                }
                            },
                            content = loginButtonText
                        )
                    }
                }

                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            content = signUpButtonText,
                            onClick = {
                                val intent = Intent(context, RegisterActivity::class.java)
                                launcher.launch(intent)
                            }
                        )
                        // Draws a 1dp by 30dp black divider between the two text buttons.
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(30.dp)
                                .background(Color.Black)
                        )
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            content = forgetPasswordButtonText,
                            onClick = {
                                val intent = Intent(context, ResetPasswordActivity::class.java)
                                launcher.launch(intent)
                            }
                        )
                    }
                }


            }
        }
    }

    // This check runs on each composition while state.message is non-null, and the raw message
    // passes through ErrorTranslate before it is shown.
    if (state.message != null) {
        Toast.makeText(context, ErrorTranslate(state.message), Toast.LENGTH_SHORT).show()
    }

    // The Toast is raised from composition code rather than a click handler, and the code is
    // cleared right afterwards so each failed attempt produces one Toast.
    if (userPassError.value != 0) {
        Toast.makeText(
            context,
            stringResource(
                id = when (userPassError.value) {
                    1 -> {
                        R.string.enter_valid_phone
                    }
                    2 -> {
                        R.string.enter_valid_pass
                    }
                    else -> {
                        R.string.forget_pass_error
                    }
                }
            ),
            Toast.LENGTH_SHORT
        ).show()
        // Writing 0 here triggers one more recomposition in which this block is skipped; without
        // it, every later recomposition would show the Toast again.
        userPassError.value = 0
    }

    // A non-null access token is the signal for a successful login, and reaching it ends this
    // screen.
    state.accessToken?.let {
        // When comesFromExit is true, MainActivity is started explicitly before this Activity
        // finishes. Otherwise the caller only receives the result.
        if (comesFromExit){
            context.startActivity(Intent(context, MainActivity::class.java))
        }
        // The result Intent is empty, so the caller learns only that login succeeded, not the
        // token.
        context.setResult(Activity.RESULT_OK, Intent())
        context.finish()
    }

}
