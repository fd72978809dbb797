/*
 * Exercises ProfileActivity and ChangePasswordActivity against StubApi: loading and saving the
 * profile form, validation toasts, the result of the up button, the no-token path, and a password
 * change that is then proven by real login calls. Every activity goes through launch, which
 * records its scenario so closeAll shuts it after the test. Form fields are addressed by their
 * order among nodes with a set-text action, and toasts are read from ShadowToast. logsIn builds
 * the app's own client, repository and LoginUseCase, so its checks go to the same server the
 * screens used.
 */
package com.android.humax

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.common.DataManager
import com.android.humax.common.Resource
import com.android.humax.data.remote.dto.LoginBodyDto
import com.android.humax.data.repository.HumaxRepositoryImpl
import com.android.humax.domain.use_case.authorization.LoginUseCase
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.profile.ChangePasswordActivity
import com.android.humax.presentation.profile.ProfileActivity
import com.android.humax.stub.StubServer
import com.jalmetia.cryptocurrencyappyt.di.AppModule
import com.jalmetia.cryptocurrencyappyt.di.`AppModule_ProvideOkHttpClient$app_releaseFactory`
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The profile form (load, edit, save) and the change-password screen, against the stub API. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    private val stub = StubApi()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * This is a getter, so each use fetches the application context again instead of holding one
     * taken when the test instance was built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<HumaxApplication>()
    private fun s(id: Int) = app.getString(id)
    /**
     * The index follows the on-screen order of editable fields. On the profile form, 0 is the
     * first name, 1 the last name and 2 the email. On change password, the fields are the old
     * password, the new one and its repeat.
     */
    private fun field(i: Int) = compose.onAllNodes(hasSetTextAction())[i]
    /**
     * runCatching swallows the wait's timeout, so a missing toast fails on assertEquals with the
     * expected and actual text. waitForIdle inside the condition lets pending work post the toast
     * before it is read.
     */
    private fun waitToast(text: String) {
        runCatching { compose.waitUntil(10_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == text } }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }
    private fun scrollTo(text: String) = compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
    private fun tap(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Every scenario opened through launch is closed after the test, so no activity carries over
     * into the next test.
     */
    private val opened = mutableListOf<ActivityScenario<*>>()
    @After fun closeAll() = opened.forEach { it.close() }

    private fun <A : Activity> launch(intent: Intent) =
        ActivityScenario.launchActivityForResult<A>(intent).also { opened += it }

    /**
     * Logs in as the given phone before launch, then waits for the loaded profile text so the form
     * is filled before a test edits it.
     */
    private fun openProfile(phone: String): ActivityScenario<ProfileActivity> {
        stub.login(phone)
        return launch<ProfileActivity>(Intent(app, ProfileActivity::class.java)).also { compose.waitFor("Karimi") }
    }

    /**
     * onActivity runs its block before returning, so a is set by the time it is read.
     */
    private fun <A : Activity> activityOf(scenario: ActivityScenario<A>): A {
        var a: A? = null
        scenario.onActivity { a = it }
        return a!!
    }

    /**
     * Builds the OkHttp client with a fresh DataManager, then the API, HumaxRepositoryImpl and
     * LoginUseCase, and runs one login. The flow is collected to its end and only the last
     * Resource counts, so any emissions before it are ignored. The password is passed through
     * StubServer.encryptPassword before it goes in the body.
     */
    private fun logsIn(phone: String, password: String): Boolean {
        val client = `AppModule_ProvideOkHttpClient$app_releaseFactory`.`provideOkHttpClient$app_release`(DataManager(app))
        val login = LoginUseCase(HumaxRepositoryImpl(AppModule.provideHumaxApi(client)))
        return runBlocking { login(LoginBodyDto(phone, StubServer.encryptPassword(password))).toList() }.last() is Resource.Success
    }

    @Test
    fun aSavedProfileIsWhatTheNextLoadShows() {
        val scenario = openProfile("09120000002")
        val activity = activityOf(scenario)
        // A save must replace the stored token, so the old one is kept for the comparison after
        // the save.
        val oldToken = DataManager(app).getToken()
        listOf("Mina", "Rahimi", "mina@mail.example", "41").forEachIndexed { i, v -> field(i).performTextReplacement(v) }
        scrollTo(s(R.string.female)); tap(s(R.string.female))
        scrollTo(s(R.string.married)); tap(s(R.string.married))
        // For each choice list the current value is tapped before the new one, so PhD and Manager
        // replace Bachelor and Expert.
        scrollTo("Bachelor"); tap("Bachelor"); tap("PhD")
        scrollTo("Expert"); tap("Expert"); tap("Manager")
        scrollTo(s(R.string.update_info)); tap(s(R.string.update_info))
        waitToast(s(R.string.saved_successfully))
        assertTrue(activity.isFinishing)
        assertNotEquals(oldToken, DataManager(app).getToken())
        scenario.close()

        // A second ProfileActivity loads from the server again, so the checks below read what the
        // save stored.
        launch<ProfileActivity>(Intent(app, ProfileActivity::class.java))
        compose.waitFor("Rahimi")
        listOf("Mina", "Rahimi", "mina@mail.example", "41").forEachIndexed { i, v -> field(i).assert(hasText(v)) }
        scrollTo(s(R.string.female)); compose.onNode(hasText(s(R.string.female)) and hasClickAction()).assertIsSelected()
        scrollTo(s(R.string.married)); compose.onNode(hasText(s(R.string.married)) and hasClickAction()).assertIsSelected()
        // performScrollToNode fails when no node has the text, so reaching PhD and Manager proves
        // the saved choices are shown.
        scrollTo("PhD"); scrollTo("Manager")
    }

    @Test
    fun invalidFieldsAreNotSavedAndUpReturnsOk() {
        val scenario = openProfile("09120000002")
        // A single space counts as no name, so the save stops at the name check and shows its
        // toast.
        field(0).performTextReplacement(" ")
        scrollTo(s(R.string.update_info)); tap(s(R.string.update_info))
        waitToast(s(R.string.enter_valid_name))
        // Scrolls back to the top so the first fields are on screen again before they are edited.
        compose.onNode(hasScrollToNodeAction()).performScrollToIndex(0)
        field(0).performTextReplacement("Reza")
        field(2).performTextReplacement("not-an-email")
        scrollTo(s(R.string.update_info)); tap(s(R.string.update_info))
        waitToast(s(R.string.enter_valid_email))
        // The up arrow is found by its back content description, and it finishes with RESULT_OK
        // even though nothing was saved.
        compose.onNode(hasContentDescription(s(R.string.back))).performClick()
        compose.waitForIdle()
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }

    @Test
    fun withoutATokenTheLoadOffersRetryAndOpensLogin() {
        // Without stub.login there is no token, so the load fails: the screen offers retry and
        // starts LoginActivity.
        val scenario = launch<ProfileActivity>(Intent(app, ProfileActivity::class.java))
        compose.waitFor(s(R.string.retry))
        scenario.onActivity {
            assertEquals(LoginActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun aChangedPasswordIsTheOneThatLogsIn() {
        val profile = openProfile("09120000002")
        scrollTo(s(R.string.change_password_str)); tap(s(R.string.change_password_str))
        // The profile starts the change-password screen, and its intent is launched as is, so
        // ChangePasswordActivity gets the same extras.
        val next = profile.nextStarted()
        assertEquals(ChangePasswordActivity::class.java.name, next!!.component?.className)
        profile.close()

        val activity = activityOf(launch<ChangePasswordActivity>(next!!))
        // The values are the old password, the new one and its repeat, in field order. The old
        // value is the one this account logs in with, as the last test confirms.
        listOf("pass5678", "newpass99", "newpass99").forEachIndexed { i, v -> field(i).performTextReplacement(v) }
        tap(s(R.string.change_password_str))
        waitToast("Your password was changed")
        assertTrue(activity.isFinishing)
        // Both checks log in through the server: the new password works and the old one is
        // refused.
        assertTrue(logsIn("09120000002", "newpass99"))
        assertFalse(logsIn("09120000002", "pass5678"))
    }

    @Test
    fun changePasswordChecksItsFieldsAndShowsTheRefusal() {
        stub.login("09120000002")
        val scenario = launch<ChangePasswordActivity>(Intent(app, ChangePasswordActivity::class.java))
        val button = s(R.string.change_password_str)
        compose.waitFor(s(R.string.old_password))
        // Each tap fills one more field, so the toasts follow the check order: old password, new
        // password, then a repeat that differs by one character.
        tap(button); waitToast(s(R.string.enter_valid_oldpass))
        field(0).performTextReplacement("pass5678")
        tap(button); waitToast(s(R.string.enter_valid_newpass))
        field(1).performTextReplacement("newpass99")
        field(2).performTextReplacement("newpass9")
        tap(button); waitToast(s(R.string.not_same_pass))
        field(0).performTextReplacement("wrong")
        field(2).performTextReplacement("newpass99")
        // With matching new fields and a wrong old password, the refusal is a literal text rather
        // than a string resource.
        tap(button); waitToast("The current password is wrong")
        // A refused change keeps the screen open and leaves the old password valid.
        scenario.onActivity { assertFalse(it.isFinishing) }
        assertTrue(logsIn("09120000002", "pass5678"))
    }
}
