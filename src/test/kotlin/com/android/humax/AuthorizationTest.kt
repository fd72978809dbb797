/*
 * Robolectric UI tests that drive the login, register and reset password activities through
 * Compose semantics while StubApi answers their requests. open launches an activity for a result,
 * fill and click find fields and buttons by semantics, and until polls with idle syncs so that
 * work posted to the main looper reaches the UI before each check. Outcomes are judged by the
 * token in DataManager, the latest toast, and the result and started intents recorded by
 * Robolectric shadows.
 */
package com.android.humax

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.common.DataManager
import com.android.humax.presentation.MainActivity
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.authorization.RegisterActivity
import com.android.humax.presentation.authorization.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login, register and reset password from their activities against the stub API. */
@RunWith(AndroidJUnit4::class)
class AuthorizationTest {
    /**
     * Outer rule of the chain, so it is set up before and torn down after the Compose rule.
     */
    private val stub = StubApi()
    /**
     * Sets no content itself; the activities launched by open supply the composition it queries.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private val app = ApplicationProvider.getApplicationContext<HumaxApplication>()
    /**
     * A getter, so each read builds a new DataManager and asks it again rather than keeping the
     * first value.
     */
    private val token get() = DataManager(app).getToken()

    /**
     * Launching for a result lets tests read resultCode and resultIntent. The extra sets
     * comesFromExit, false unless given, and onActivity runs before returning, so activity is set
     * by the !!.
     */
    private fun <A : Activity> open(cls: Class<A>, extra: Boolean = false): Pair<ActivityScenario<A>, A> {
        val scenario = ActivityScenario.launchActivityForResult<A>(Intent(app, cls).putExtra("comesFromExit", extra))
        var activity: A? = null
        scenario.onActivity { activity = it }
        return scenario to activity!!
    }

    /** Types into the enabled text fields by order, from the top of the list; null leaves a field as it is. */
    private fun fill(vararg texts: String?) {
        // onNode needs exactly one node with a scroll-to-index action, so the screen must hold a
        // single lazy list. Scrolling to its top composes the leading fields, so index 0 is the
        // first one.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        // Replacement clears existing text first; for example fill(null, "pass5678") keeps the
        // phone and swaps only the password.
        texts.forEachIndexed { i, t -> if (t != null) compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(t) }
    }

    private fun click(id: Int) {
        // Requiring a click action keeps non-clickable text with the same string, such as a title,
        // from matching.
        val button = hasText(app.getString(id)) and hasClickAction()
        // Scrolling first composes a button that the lazy list has not yet laid out.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(button)
        compose.onNode(button).performClick()
    }

    /** Waits for the condition, letting the main looper run what the network posts to it. */
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * Only the latest toast counts, so an earlier toast with the same text does not end the wait.
     */
    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Each successful flow ends by finishing its activity; the result is then read from the
     * shadow.
     */
    private fun finishes(activity: Activity) = until { activity.isFinishing }

    @Test
    fun loginStoresTheTokenAndReturnsOk() {
        // With comesFromExit set, a good login is expected both to return RESULT_OK and to start
        // MainActivity.
        val (_, login) = open(LoginActivity::class.java, extra = true)
        fill("09120000001", "pass1234")
        click(R.string.login_str)
        finishes(login)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertNotNull(token)
    }

    @Test
    fun loginValidatesAndShowsARefusedPair() {
        open(LoginActivity::class.java)
        // Checks run in order: a ten-digit phone fails the phone check, then an empty password
        // fails the password check, then a well-formed pair is refused.
        fill("0912000000", "pass1234")
        click(R.string.login_str)
        toast(app.getString(R.string.enter_valid_phone))
        fill("09120000001", "")
        click(R.string.login_str)
        toast(app.getString(R.string.enter_valid_pass))
        fill(null, "pass5678")
        click(R.string.login_str)
        toast(app.getString(R.string.wrong_user_or_pass))
        // None of the three attempts stored a token.
        assertNull(token)
    }

    @Test
    fun registerCreatesAUserWhoCanThenLogIn() {
        val (regScenario, register) = open(RegisterActivity::class.java)
        // The repeat password differs, so the first attempt gets enter_same_pass.
        fill("Sara", "Ahmadi", "09121112233", "newpass1", "newpass2")
        click(R.string.signup_str)
        toast(app.getString(R.string.enter_same_pass))
        // Only the fifth field changes, making both passwords equal.
        fill(null, null, null, null, "newpass1")
        click(R.string.signup_str)
        finishes(register)
        val result = shadowOf(register).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        // Closed so that the following lookups see only the login screen's nodes.
        regScenario.close()

        val (_, login) = open(LoginActivity::class.java)
        click(R.string.signup_str)
        // Robolectric records the started activity without running it, so the register result is
        // delivered by hand below.
        val started = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(RegisterActivity::class.java.name, started.component?.className)
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, result)
        // Login prefills the phone field from the register result.
        compose.onAllNodes(hasSetTextAction())[0].assert(hasText("09121112233"))
        fill(null, "newpass1")
        click(R.string.login_str)
        finishes(login)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun resetPasswordLetsTheNewPasswordLogIn() {
        val phone = "09120000002"
        val (resetScenario, reset) = open(ResetPasswordActivity::class.java)
        fill(phone)
        click(R.string.send_code)
        // fetchSemanticsNodes returns an empty list instead of throwing, so the wait can keep
        // polling until the button appears.
        until { compose.onAllNodes(hasText(app.getString(R.string.change_password_str))).fetchSemanticsNodes().isNotEmpty() }
        click(R.string.change_password_str)
        toast(app.getString(R.string.enter_sent_code))
        // lastCode reads the code StubApi's server issued for this phone; appending 9 makes it
        // wrong.
        fill(stub.server.lastCode(phone) + "9", "fresh123", "fresh123")
        click(R.string.change_password_str)
        toast("The code is wrong")
        // Only the first field is replaced with the right code; the passwords stay.
        fill(stub.server.lastCode(phone))
        click(R.string.change_password_str)
        finishes(reset)
        resetScenario.close()

        val (_, login) = open(LoginActivity::class.java)
        click(R.string.forget_pass_str)
        // Only checks that the link starts ResetPasswordActivity; the reset itself was done above.
        assertEquals(ResetPasswordActivity::class.java.name,
            shadowOf(login).nextStartedActivityForResult.intent.component?.className)
        // The old phone with the new password; success shows the reset took effect.
        fill(phone, "fresh123")
        click(R.string.login_str)
        finishes(login)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }
}
