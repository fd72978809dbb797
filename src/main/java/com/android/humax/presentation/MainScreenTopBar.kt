/*
 * Builds the main screen's Material 3 top app bar as a composable function object, with the app
 * name as its title. A profile button always appears and opens the profile activity through the
 * supplied result launcher, so any result goes back to that launcher's callback. When the
 * logged-in flag is true, a second button clears the stored token, starts the login activity with
 * a comesFromExit extra and finishes the current activity.
 */
package com.android.humax.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.android.humax.R
import com.android.humax.common.DataManager
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.profile.ProfileActivity
import kotlinx.coroutines.runBlocking

/**
 * The opt-in is needed because TopAppBar is marked as experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MainScreenTopBar(
    private val isLogedInState: Boolean,
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Activity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(){
        TopAppBar(
            title = {
                Text(stringResource(R.string.app_name))
            },
            actions = {
                IconButton(
                    onClick = {
                        val intent = Intent(
                            context, ProfileActivity::class.java
                        )
                        activityResultLauncher.launch(intent)
                    }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.outline_person_outline_24),
                        null
                    )
                }
                if (isLogedInState) {
                    // The exit button shows only when isLogedInState is true. The flag is a
                    // Boolean fixed at construction, so a new instance must be built for the
                    // button to appear or go away.
                    IconButton(
                        onClick = {
                            runBlocking {
                                // runBlocking waits for clearToken to finish before the login
                                // activity is started. This ensures the token is already cleared
                                // when the login screen starts.
                                DataManager(context).clearToken()
                            }
                            val intent = Intent(
                                context,
                                LoginActivity::class.java
                            )
                            intent.putExtra("comesFromExit", true)
                            context.startActivity(intent)
                            context.finish()
                        }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_exit),
                            null
                        )
                    }
                }

            }
        )
    }
}
