/*
 * Runs SplashActivity against StubApi's version list. A matching installed version goes on to
 * MainActivity, a different one offers the update choices, and a failed call shows a toast. The
 * installed version is changed through Robolectric's package manager shadow before launch.
 */
package com.android.humax

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.presentation.MainActivity
import com.android.humax.presentation.splash.SplashActivity
import com.android.humax.presentation.splash.VersionListState
import com.android.humax.presentation.splash.VersionListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start: the launcher activity checks Version/List on the stub. */
@RunWith(AndroidJUnit4::class)
class SplashTest {
    private val stub = StubApi()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)


    @Test
    fun sameVersionOpensMain() {
        val scenario = ActivityScenario.launch(SplashActivity::class.java)
        compose.onNodeWithText("Version 1.1.6").assertExists()
        compose.waitUntil(10_000) { scenario.nextStarted()?.component?.className == MainActivity::class.java.name }
        scenario.onActivity {
            assertTrue(it.isFinishing)
            // A new state with the same list recomposes the splash: Main must not start again.
            val model = ViewModelProvider(it)[VersionListViewModel::class.java]
            (model.state as MutableState<VersionListState>).value = model.state.value.copy(isLoading = true)
        }
        compose.waitForIdle()
        assertEquals(null, scenario.nextStarted())
    }

    @Test
    fun otherVersionOffersTheUpdate() {
        val app = ApplicationProvider.getApplicationContext<HumaxApplication>()
        // Setting versionName to 1.0.0 makes the installed version differ from 1.1.6, so the
        // splash offers the update instead of moving on.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        val scenario = ActivityScenario.launch(SplashActivity::class.java)
        compose.waitFor(app.getString(R.string.not_now))
        compose.onNodeWithText(app.getString(R.string.cafe)).assertExists()
        compose.onNodeWithText(app.getString(R.string.direct_link)).performClick()
        // The direct link starts an ACTION_VIEW for the APK of version 1.1.6.
        val view = scenario.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://download.example/humax/humax-1.1.6.apk", view.dataString)
    }

    @Test
    fun aFailedCallShowsTheTranslatedError() {
        stub.server.stop()
        val app = ApplicationProvider.getApplicationContext<HumaxApplication>()
        ActivityScenario.launch(SplashActivity::class.java)
        // Waits for any toast to appear, then checks that it is the internet_connection_error
        // string.
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.internet_connection_error), ShadowToast.getTextOfLatestToast())
    }
}
