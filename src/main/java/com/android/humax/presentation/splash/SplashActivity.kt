/*
 * Shows a splash screen with the app name, an indeterminate progress bar and the installed
 * version, then uses the view model's version list to either continue to MainActivity or show an
 * update panel. onCreate reads the installed version name before setContent, so the composable can
 * compare it with the first list entry. Each recomposition reads the view model state: a pending
 * message is shown as a toast and cleared, and a non-empty version list drives navigation. Entries
 * keyed "Bazar" and "Direct" supply the links for two update buttons, and a third button to skip
 * the update appears only when the first entry's Required is false.
 */
package com.android.humax.presentation.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.humax.R
import com.android.humax.common.ErrorTranslate
import com.android.humax.data.remote.dto.VersionDataDto
import com.android.humax.presentation.MainActivity
import com.android.humax.presentation.ui.theme.HumaxApplicationTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Installed version name, set in onCreate before composition starts. It stays empty if the
     * package lookup fails or versionName is null, and an empty value never equals a non-empty
     * published Ver, so the update panel is shown in that case.
     */
    var version: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Flags 0 requests no extra package details; only versionName is read from the result.
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        setContent {
            HumaxApplicationTheme {
                // Forces right-to-left layout for all content, so Start and End alignments below
                // are mirrored: BottomEnd places the update panel at the bottom left, and
                // Alignment.Start lines its items up on the right.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Surface(
                        color = MaterialTheme.colorScheme.background
                    ) {
                        SplashScreen()
                    }
                }
            }
        }
    }

    @Composable
    fun SplashScreen(
        model: VersionListViewModel = hiltViewModel()
    ) {
        // Reading state.value makes this composable recompose whenever the view model publishes
        // new state; while versionList is null, only the splash content is drawn.
        val modelState = model.state.value
        val context = LocalContext.current
        // The outer Box lets the update panel be drawn over the lower part of the splash column
        // instead of pushing it aside.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .background(colorResource(id = R.color.blue700)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .background(colorResource(id = R.color.blue700)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.app_name),
                            color = Color.White,
                            fontSize = 25.sp,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // No progress value is passed, so the bar animates indefinitely until the
                        // screen changes.
                        LinearProgressIndicator(
                            Modifier
                                .wrapContentHeight()
                                .width(100.dp)
                        )
                    }
                }
                // Shows the version label resource, one space, then the installed version; if the
                // lookup failed, only the label and the space appear.
                Text(
                    text = stringResource(id = R.string.version) + " " + version,
                    color = Color.White,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(8.dp))

            }
            // The message is translated before display. It is shown alongside any version handling
            // below, then cleared so the next recomposition does not show it again.
            modelState.message?.let {
                Toast.makeText(
                    context,
                    ErrorTranslate(it),
                    Toast.LENGTH_SHORT
                ).show()
                modelState.message = null
            }
            modelState.versionList?.let { it ->
                if (it.isNotEmpty()) {
                    // A single pass picks out the store entries; if several entries share a key,
                    // the last one wins, and entries with any other key are ignored. Either
                    // variable can stay null, and then its button does nothing when clicked.
                    var bazar: VersionDataDto? = null
                    var direct: VersionDataDto? = null
                    it.forEach {
                        if (it.Key.equals("Bazar")) {
                            bazar = it
                        } else if (it.Key.equals("Direct")) {
                            direct = it
                        }
                    }

                    // The first entry holds the latest published version; offer an update if it differs
                    if (!it[0].Ver.equals(version)) {
                        // The update panel has a white background with 16dp padding and holds the
                        // notice, the two link buttons and, optionally, the skip button.
                        Column(
                            modifier = Modifier
                                .background(Color.White)
                                .padding(16.dp)
                                .align(Alignment.BottomEnd),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                stringResource(R.string.update_notif),
                                color = Color.Black,
                                fontSize = 16.sp,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))

                            Button(
                                onClick = {
                                    bazar?.Link?.apply {
                                        if (this.isNotEmpty()) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW, Uri.parse(
                                                        this
                                                    )
                                                )
                                            )
                                            // Finishing after the view intent is launched means
                                            // Back from the opened page does not return to this
                                            // splash.
                                            finish()
                                        }
                                    }
                                },

                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.White),
                                shape = RoundedCornerShape(5.dp),
                                content = ComposableSingletonsSplashActivity.lambda1
                            )
                            Button(

                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(5.dp),
                                onClick = {
                                    direct?.Link?.apply {
                                        if (this.isNotEmpty()) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW, Uri.parse(
                                                        this
                                                    )
                                                )
                                            )
                                            finish()
                                        }
                                    }

                                },
                                content = ComposableSingletonsSplashActivity.lambda2
                            )
                            // Required is compared with == false, so a null value hides the skip
                            // button in the same way as true, and the user is left with only the
                            // update links.
                            if (it[0].Required == false) {
                                // Lets the user continue to MainActivity without updating, and
                                // finishes the splash so it is not kept on the back stack.
                                Button(
                                    modifier = Modifier.fillMaxWidth(),
                                    shape = RoundedCornerShape(5.dp),
                                    onClick = {
                                        startActivity(
                                            Intent(
                                                this@SplashActivity,
                                                MainActivity::class.java
                                            )
                                        )
                                        finish()
                                    },
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.Gray,
                                        contentColor = Color.White
                                    ),
                                    content = ComposableSingletonsSplashActivity.lambda3
                                )
                            }
                        }
                    } else {
                        // When the versions match, the app goes straight to MainActivity and the
                        // splash is finished so Back does not return to it. An effect, so a
                        // recomposition does not start MainActivity again.
                        LaunchedEffect(Unit) {
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            finish()
                        }
                    }
                }
            }
        }
    }
}
