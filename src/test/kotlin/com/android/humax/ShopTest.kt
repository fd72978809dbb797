/*
 * Checks the shop screens against StubApi: ProductListActivity with paging, ProductDetailActivity
 * and its add to cart, CartListActivity with remove and pay, a single Login start on a 401, and
 * the error shown when the server is down. Each test sets login and cart state through stub before
 * launching, then reads started intents and results through Robolectric shadows. opensLoginOnce is
 * the shared check that a 401 starts LoginActivity exactly once, even after a later recomposition.
 */
package com.android.humax

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.presentation.authorization.LoginActivity
import com.android.humax.presentation.cart_list.CartListActivity
import com.android.humax.presentation.product_detail.ProductDetailActivity
import com.android.humax.presentation.product_detail.ProductViewModel
import com.android.humax.presentation.product_list.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shop: product list and its paging, product detail and add to cart, the cart, remove and pay. */
@RunWith(AndroidJUnit4::class)
class ShopTest {
    private val stub = StubApi()
    private val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<HumaxApplication>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)



    @Test
    fun listLoadsTheSecondPageAtItsEndAndOpensTheDetail() {
        val scenario = ActivityScenario.launch(ProductListActivity::class.java)
        compose.waitFor("Career Anchors")
        // Prices are shown with a thousands separator.
        compose.onNodeWithText("250,000").assertExists()
        // Scrolling through page 1 to its end loads page 2 (13 surveys: 10 + 3).
        compose.waitUntil(10_000) {
            // performScrollToNode throws until page 2 has brought in the target, so runCatching
            // turns each failed attempt into another try within the wait.
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Personality Basics")) }.isSuccess
        }
        compose.onNodeWithText("Personality Basics").performClick()
        var next: Intent? = null
        scenario.onActivity { next = shadowOf(it).nextStartedActivityForResult?.intent }
        assertEquals(ProductDetailActivity::class.java.name, next!!.component!!.className)
        // The detail receives the product id in the productId extra, and the last survey on page 2
        // has id 13.
        assertEquals(13, next!!.getIntExtra("productId", 0))
    }

    @Test
    fun detailAddsThePriceOptionAndTheCartShowsIt() {
        stub.login()
        val intent = Intent(app, ProductDetailActivity::class.java).putExtra("productId", 4)
        val scenario = ActivityScenario.launchActivityForResult<ProductDetailActivity>(intent)
        compose.waitFor("Brief report")
        // Scrolls the button into view before clicking it.
        compose.onNodeWithText(app.getString(R.string.add_cart)).performScrollTo().performClick()
        var finishing = false
        // The add finishes the detail only after its call returns, so the finishing flag is polled
        // through onActivity.
        compose.waitUntil(10_000) { scenario.onActivity { finishing = it.isFinishing }; finishing }
        scenario.onActivity { assertEquals(Activity.RESULT_OK, shadowOf(it).resultCode) }
        assertEquals("Added to your cart", ShadowToast.getTextOfLatestToast())
        scenario.close()
        ActivityScenario.launch(CartListActivity::class.java)
        compose.waitFor(app.getString(R.string.pay))
        compose.onNodeWithText("Team Roles").assertExists()
    }

    @Test
    fun removingTheLastRowEmptiesTheCart() {
        stub.login()
        stub.addToCart(4)
        ActivityScenario.launch(CartListActivity::class.java)
        compose.waitFor("Team Roles")
        // The remove button is found by its content description. With a single row, removing it
        // leaves the empty-cart text.
        compose.onNodeWithContentDescription("Description for accessibility").performClick()
        compose.waitFor(app.getString(R.string.empty_cart))
        compose.onNodeWithText("Team Roles").assertDoesNotExist()
    }

    @Test
    fun payOpensTheStubPayPage() {
        stub.login()
        stub.addToCart(4)
        val scenario = ActivityScenario.launch(CartListActivity::class.java)
        compose.waitFor(app.getString(R.string.pay))
        compose.onNodeWithText(app.getString(R.string.pay)).performClick()
        var view: Intent? = null
        // Pay starts an ACTION_VIEW to a pay page under the stub's base URL. After idle, no second
        // start may follow.
        compose.waitUntil(10_000) { view = scenario.nextStarted(); view != null }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals(true, view!!.dataString!!.startsWith(stub.server.baseUrl() + "pay/"))
        compose.waitForIdle()
        assertEquals(null, scenario.nextStarted())
    }

    /**
     * Waits for the first started intent and checks that it opens LoginActivity. It then runs
     * thenRecompose on the activity to push a new state, and requires that no further activity
     * starts. The default block does nothing.
     */
    private fun <A : Activity> opensLoginOnce(scenario: ActivityScenario<A>, thenRecompose: (A) -> Unit = {}) {
        var next: Intent? = null
        compose.waitUntil(10_000) { next = scenario.nextStarted(); next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        scenario.onActivity(thenRecompose)
        compose.waitForIdle()
        assertEquals(null, scenario.nextStarted())
        scenario.close()
    }

    /** Both 401s open Login, once each: the cart's list and the detail's add, even when the detail recomposes after it. */
    @Test
    fun withoutATokenTheCartAndTheAddOpenLoginOnce() {
        opensLoginOnce(ActivityScenario.launch(CartListActivity::class.java))
        val detail = ActivityScenario.launch<Activity>(Intent(app, ProductDetailActivity::class.java).putExtra("productId", 4))
        compose.waitFor(app.getString(R.string.add_cart))
        compose.onNodeWithText(app.getString(R.string.add_cart)).performScrollTo().performClick()
        // Asking ProductViewModel to load product 4 again recomposes the detail, and Login must
        // still not start a second time.
        opensLoginOnce(detail) { ViewModelProvider(it as ComponentActivity)[ProductViewModel::class.java].product(4) }
    }

    @Test
    fun aStoppedServerShowsTheTranslatedErrorWithRetry() {
        // With the server stopped, every call fails, so the list shows the
        // internet_connection_error text and a retry button.
        stub.server.stop()
        ActivityScenario.launch(ProductListActivity::class.java)
        compose.waitFor(app.getString(R.string.internet_connection_error))
        compose.onNodeWithText(app.getString(R.string.retry)).assertExists()
    }
}
