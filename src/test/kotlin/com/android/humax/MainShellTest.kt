/*
 * Drives MainActivity under Robolectric through the compose rule, with StubApi answering its
 * network calls, and checks the top bar, bottom tabs, cart badge, exit and the return deep link.
 * The RuleChain makes stub the outer rule, so the server starts before the compose rule and stops
 * after it. Each test sets the login state through stub or DataManager before launching, because
 * MainActivity reads it as it starts. Started activities are read back from Robolectric's shadow,
 * and results are fed in with receiveResult to drive the screen's reactions.
 */
package com.android.humax

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.common.DataManager
import com.android.humax.presentation.MainActivity
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.product_detail.ProductDetailActivity
import com.android.humax.presentation.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** MainActivity's shell: top bar, bottom navigation, cart badge, exit and the payment-return deep link. */
@RunWith(AndroidJUnit4::class)
class MainShellTest {
    private val stub = StubApi()
    private val compose = createEmptyComposeRule()

    /**
     * The order matters: stub wraps compose, so every composition a test waits on runs while the
     * server is up.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private val app = ApplicationProvider.getApplicationContext<HumaxApplication>()
    /**
     * DataManager over the application context reads and writes the same token the launched
     * activities act on, which is how tests log in or out without going through a screen.
     */
    private val data = DataManager(app)

    /** The top bar's icon buttons (profile, then exit): buttons without text. */
    private fun barButtons() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
            and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))

    /**
     * A tab is matched by its label string and a click action together, so a plain text node with
     * the same words is not picked up.
     */
    private fun tab(id: Int) = compose.onNode(hasText(app.getString(id)) and hasClickAction())


    /**
     * Polls for up to ten seconds for one node whose text holds both the cart label and the count,
     * because the badge fills in only after the cart call returns. With one item in the cart the
     * count is "1".
     */
    private fun waitForBadge(count: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(app.getString(R.string.cart)) and hasText(count)).fetchSemanticsNodes().isNotEmpty()
    }


    @Test
    fun theTabsSwitchTheDestinationAndMarkTheSelection() {
        stub.login()
        ActivityScenario.launch(MainActivity::class.java)
        tab(R.string.products).assertIsSelected()
        compose.waitFor("Career Anchors")
        // Each pair is a tab label and a text only that destination shows: the empty-cart text for
        // the cart, the answer button on questionnaires, show result on results, and a product
        // title again on products.
        for ((label, shown) in listOf(R.string.cart to app.getString(R.string.empty_cart),
                R.string.my_questionnairs to app.getString(R.string.answer),
                R.string.my_results to app.getString(R.string.show_result), R.string.products to "Career Anchors")) {
            tab(label).performClick()
            tab(label).assertIsSelected()
            compose.waitFor(shown)
        }
    }

    @Test
    fun theCartTabShowsTheCountOfALoggedInUser() {
        val token = stub.server.tokenFor("09120000002")
        stub.addToCart(1, token)
        data.saveToken(token)
        ActivityScenario.launch(MainActivity::class.java)
        waitForBadge("1")
    }

    @Test
    fun profileOpensThroughTheLauncherAndItsResultRefreshesCountAndLogin() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Logged out, the bar has only the profile button, so index 0 is profile. When logged in,
        // exit follows it at index 1.
        barButtons().assertCountEquals(1) // logged out: no exit button
        barButtons()[0].performClick()
        // The token and the cart item are stored before RESULT_OK is delivered, so the badge and
        // the second bar button can only appear if MainActivity reloads on the profile result.
        scenario.onActivity {
            val started = shadowOf(it).nextStartedActivityForResult.intent
            assertEquals(ProfileActivity::class.java.name, started.component?.className)
            val token = stub.server.tokenFor("09120000002")
            stub.addToCart(1, token)
            data.saveToken(token) // logged in on the profile screen
            shadowOf(it).receiveResult(started, Activity.RESULT_OK, Intent())
        }
        waitForBadge("1")
        barButtons().assertCountEquals(2)
    }

    @Test
    fun exitClearsTheTokenOpensLoginAndFinishes() {
        stub.login()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Index 1 is the exit button, which is present because stub.login() ran before launch.
        barButtons()[1].performClick()
        assertNull(data.getToken())
        scenario.onActivity {
            val next = shadowOf(it).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            assertTrue(next.getBooleanExtra("comesFromExit", false))
            assertTrue(it.isFinishing)
        }
    }

    @Test
    fun aDetailResultOkMovesToTheCartTab() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor("Career Anchors")
        // Clicking a product starts ProductDetailActivity for a result. Feeding it RESULT_OK must
        // leave the cart tab selected.
        compose.onNode(hasText("Career Anchors") and hasClickAction()).performClick()
        scenario.onActivity {
            val started = shadowOf(it).nextStartedActivityForResult.intent
            assertEquals(ProductDetailActivity::class.java.name, started.component?.className)
            shadowOf(it).receiveResult(started, Activity.RESULT_OK, Intent())
        }
        compose.waitForIdle()
        tab(R.string.cart).assertIsSelected()
    }

    @Test
    fun theReturnDeepLinkStoresTheTokenBeforeTheScreenShows() {
        val token = stub.server.tokenFor("09120000002")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shop.example://return?t=$token"))
        // Resolving through the package manager sets the component that the intent filter picks,
        // so the launch also checks that the link reaches MainActivity.
        link.component = link.resolveActivity(app.packageManager) // the manifest's filter routes it
        ActivityScenario.launch<MainActivity>(link)
        barButtons().assertCountEquals(2) // compose first: a test failing before its first compose call upsets the next ones
        // The token from the link's t query parameter is stored by the time the logged-in bar
        // shows its two buttons.
        assertEquals(token, data.getToken())
    }
}
