/*
 * Covers the questionnaire flow against StubApi. It checks the My questionnaires tab, answering a
 * survey in QuestionnaireActivity, the answers the server stores, My results and its browser link,
 * the required-question checks, answers kept after back, and the 401 path. tab launches
 * MainActivity and taps a tab, and open starts the answering screen for a result with a SurveyId
 * extra. The intent a tab starts is captured from Robolectric's shadow and launched by hand, and
 * its result is fed back with receiveResult to drive the list refresh.
 */
package com.android.humax

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.presentation.MainActivity
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.hscm.QuestionnaireActivity
import com.google.androidbrowserhelper.trusted.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My questionnaires, answering one (QuestionnaireActivity) and My results, against the stub. */
@RunWith(AndroidJUnit4::class)
class QuestionnaireTest {
    private val stub = StubApi()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private val app = ApplicationProvider.getApplicationContext<HumaxApplication>()
    private fun s(id: Int) = app.getString(id)
    /**
     * Returns whether any node has the text. Unlike an assertion it never throws, so it can sit
     * inside a waitUntil condition.
     */
    private fun has(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    /**
     * Taps next and waits for idle, so the toast and the page counter are current before the test
     * reads them.
     */
    private fun next() = compose.onNodeWithText(s(R.string.next_question)).performClick().also { compose.waitForIdle() }

    private fun tab(id: Int): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { compose.onNodeWithText(s(id)).performClick() }

    private fun open(surveyId: Int): ActivityScenario<QuestionnaireActivity> =
        ActivityScenario.launchActivityForResult(
            Intent(app, QuestionnaireActivity::class.java).putExtra("SurveyId", surveyId)
        )

    @Test
    fun anAnsweredSurveyIsSavedAndMovesToMyResults() {
        stub.login()
        val main = tab(R.string.my_questionnairs)
        compose.waitFor("Career Anchors")
        compose.onAllNodesWithText(s(R.string.answer))[0].performClick()
        lateinit var request: Intent
        main.onActivity { request = shadowOf(it).nextStartedActivityForResult.intent }
        // The first answer button belongs to survey 1, which reaches the activity as the SurveyId
        // extra.
        assertEquals(1, request.getIntExtra("SurveyId", 0))

        val questionnaire = ActivityScenario.launchActivityForResult<QuestionnaireActivity>(request)
        compose.waitFor("In a small team")
        compose.onNodeWithText("Answer each question as you usually act at work.").assertExists()
        compose.onNodeWithText("In a small team").performClick() // a radio answer advances by itself
        // The second question has toggleable options, and ticking the first and third is stored as
        // "1021,1023".
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[2].performClick()
        next()
        // The third question takes free text, which is stored exactly as typed.
        compose.onNode(hasSetTextAction()).performTextInput("Lots of freedom")
        next()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText(s(R.string.send_answers)).performClick()
        // The first send opens a confirmation dialog, and the second click targets the send button
        // inside it.
        compose.onNode(hasText(s(R.string.send_answers)) and hasAnyAncestor(isDialog())).performClick()
        compose.waitFor(s(R.string.answer_success_message))
        compose.onNodeWithText(s(R.string.close)).performClick()
        assertEquals(Activity.RESULT_OK, questionnaire.result.resultCode)
        // Answers are stored per phone and survey, keyed by question id: choices as option ids
        // joined by commas, text as typed. 09120000001 is the account the no-argument login uses
        // here.
        assertEquals(
            mapOf(101 to "1012", 102 to "1021,1023", 103 to "Lots of freedom", 104 to "1041"),
            stub.server.answers("09120000001", 1)
        )
        questionnaire.close()

        // Returning RESULT_OK to the list moves survey 1 from My questionnaires to My results, so
        // only the other survey stays on the list.
        main.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent()) }
        compose.waitUntil(10_000) { has("Work Values") && !has("Career Anchors") }
        compose.onNodeWithText(s(R.string.my_results)).performClick()
        compose.waitUntil(10_000) { has("Career Anchors") && has("Leadership Style") }
    }

    @Test
    fun aRequiredQuestionBlocksTheNextButton() {
        stub.login()
        open(1)
        compose.waitFor("Alone")
        next()
        // An unanswered first question shows its own message, and the counter stays on 1/4.
        assertEquals("Please pick how you like to work.", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("1/4").assertExists()
        compose.onNodeWithText("Alone").performClick()
        next() // a required question without its own message falls back to please_answer
        assertEquals(s(R.string.please_answer), ShadowToast.getTextOfLatestToast())
        // Once the first question is answered, the counter moves on to 2/4 even though the second
        // question was refused.
        compose.onNodeWithText("2/4").assertExists()
    }

    @Test
    fun backKeepsTheAnswersForTheNextTime() {
        stub.login()
        val first = open(1)
        compose.waitFor("Alone")
        compose.onNodeWithText("Alone").performClick()
        // Back ends with RESULT_CANCELED but keeps the chosen answer.
        compose.onNodeWithContentDescription(s(R.string.back)).performClick()
        assertEquals(Activity.RESULT_CANCELED, first.result.resultCode)
        first.close()
        stub.server.stop() // the answers must come from the cache file, not the network
        open(1)
        compose.waitFor("Alone")
        // The reopened screen restores the selection without reaching the server.
        compose.onNode(hasText("Alone") and isSelectable()).assertIsSelected()
    }

    @Test
    fun showResultOpensTheResultLinkInTheBrowserHelper() {
        stub.login()
        val main = tab(R.string.my_results)
        compose.waitFor(s(R.string.show_result))
        compose.onNodeWithText(s(R.string.show_result)).performClick()
        main.onActivity {
            val view = shadowOf(it).nextStartedActivity
            assertEquals(LauncherActivity::class.java.name, view.component?.className)
            val token = com.android.humax.common.DataManager(app).getToken()
            // The link carries the stored token and the result path. The token is read after
            // login, so it matches the one the screen used.
            assertEquals("https://app.example/go?t=$token&r=/profile/result/mobile/3/1", view.dataString)
        }
    }

    @Test
    fun a401OpensLoginAndRetryReloadsTheList() {
        // Without a login the list call gets a 401 and MainActivity starts LoginActivity for a
        // result. The condition polls the shadow until that start shows up.
        val main = tab(R.string.my_questionnairs)
        compose.waitUntil(10_000) {
            var next: Intent? = null
            main.onActivity { next = shadowOf(it).nextStartedActivityForResult?.intent }
            next?.component?.className == LoginActivity::class.java.name
        }
        stub.login("09120000002") // owns no questionnaire: the retry shows the empty list
        // Retry reloads with the new token, and since this account owns no questionnaire, the
        // not_found text shows.
        compose.onNode(hasText(s(R.string.retry)) and hasClickAction()).performClick()
        compose.waitFor(s(R.string.not_found))
    }
}
