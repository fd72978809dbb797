/*
 * A JUnit rule that runs a fresh StubServer for each test and tells the app where it is through
 * the humax.baseUrl system property. After the test it finishes all activities, stops the server
 * and clears the property. It also has helpers that sign a user in or fill a cart by going
 * straight to the server and the DataManager, without using the UI. The Compose helpers poll
 * because the server answers on its own threads.
 */
package com.android.humax

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.android.humax.common.DataManager
import com.android.humax.stub.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Starts the stub API on a free loopback port and points the app at it (before any activity starts). */
class StubApi : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // Port 0 lets the server choose a free port, so baseUrl() is the only way to learn where
        // it listens.
        server = StubServer.start(0)
        System.setProperty("humax.baseUrl", server.baseUrl())
    }

    override fun after() {
        // Screens a test left open would keep their compositions (and endless progress animations)
        // running into the next test, which then never sees Compose idle.
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            // Collects activities in every lifecycle stage, not only resumed ones, so paused and
            // stopped screens are finished too.
            Stage.values().flatMap { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }
                .forEach { it.finish() }
        }
        server.stop()
        System.clearProperty("humax.baseUrl")
    }

    /** Logs the user in as the app does: the token in the DataManager. */
    fun login(phone: String = "09120000001") =
        DataManager(ApplicationProvider.getApplicationContext()).saveToken(server.tokenFor(phone))

    /** Puts a price option of the survey in the token's user's cart, as the detail screen's Cart/Add does. */
    fun addToCart(surveyId: Int, token: String = server.tokenFor("09120000001")) {
        // Like Cart/Add, this sends JSON; OutputTypeId is always 1, so the survey needs a price
        // option of that type.
        val body = """{"SurveyId":$surveyId,"OutputTypeId":1}""".toRequestBody("application/json".toMediaType())
        // The server trims trailing slashes, so "Cart/Add/" reaches the same endpoint as
        // "Cart/Add". check fails on a non-2xx status, e.g. 401 when tokenFor found no user and
        // the header reads "Bearer null".
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "Cart/Add/").post(body)
            .header("Authorization", "Bearer $token").build()).execute().use { check(it.isSuccessful) }
    }
}

/** Waits until a node shows the text (the stub answers on other threads). */
fun ComposeTestRule.waitFor(text: String) = waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/** The next activity the scenario's activity started with startActivity, taken off its list, or null. */
fun ActivityScenario<*>.nextStarted(): Intent? {
    var next: Intent? = null
    // onActivity runs the block on the main thread and returns after it, so next is set by the
    // time it is returned. nextStartedActivity also removes the intent, so each call yields the
    // following one, or null.
    onActivity { next = shadowOf(it).nextStartedActivity }
    return next
}
