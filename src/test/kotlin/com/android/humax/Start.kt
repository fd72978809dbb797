/*
 * Launches the splash screen against the stub server, waits for the first activity it starts,
 * launches that one and prints the text of each screen's semantics tree. StubApi wraps the Compose
 * rule, so the server and its base URL property exist before any launch and outlive the Compose
 * teardown.
 */
package com.android.humax

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.humax.presentation.splash.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/**
 * The start command (README): the stub API and the launcher activity under Robolectric, printing
 * what each screen shows. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(AndroidJUnit4::class)
class Start {
    private val stub = StubApi()
    private val compose = createEmptyComposeRule()

    /**
     * The outer rule's before() runs first and its after() runs last, so activities are finished
     * and the server is stopped after the Compose rule is done.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * Pre-order walk: the node's own Text values, then each child's in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    private fun show(name: String) {
        compose.waitForIdle()
        println("== $name")
        // The unmerged tree keeps each text on its own node, so the walk prints it once rather
        // than again for every merging parent.
        texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("   $it") }
    }

    @Test
    fun start() {
        println("stub API at ${stub.server.baseUrl()}")
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        show("SplashActivity")
        var next: android.content.Intent? = null
        // Polls the splash activity for an intent it started; waitUntil throws after ten seconds,
        // so next is non-null past this line.
        compose.waitUntil(10_000) { next = splash.nextStarted(); next != null }
        splash.close()
        ActivityScenario.launch<android.app.Activity>(next!!)
        // The second screen counts as loaded once more than four clickable nodes exist.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasClickAction()).fetchSemanticsNodes().size > 4 }
        Thread.sleep(500)
        // shortClassName gives the class name relative to the package, with a leading dot.
        show(next!!.component!!.shortClassName)
    }
}
