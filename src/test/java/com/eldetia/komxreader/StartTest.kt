package com.eldetia.komxreader

import android.content.Intent
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.rules.ActivityScenarioRule
import coil.imageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FreshDatabase

private val tabs = listOf("Browser", "Library", "Explorer", "Settings")

/** A bottom-bar item: the selectable node with the label. */
private fun SemanticsNodeInteractionsProvider.tab(label: String) = onNode(hasText(label) and isSelectable())

/** A text of the screen above the bar (not a bottom-bar item). */
private fun SemanticsNodeInteractionsProvider.screenText(text: String): SemanticsNodeInteraction =
    onNode(hasText(text) and !isSelectable())

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithTheApplicationAndItsImageCaches() {
        val activity = compose.activity
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val loader = (activity.application as KomxApplication).imageLoader
        assertNotNull(loader.memoryCache)
        assertEquals(262144000L, loader.diskCache!!.maxSize)
    }

    /**
     * The main screen starts on the browser with the four bottom-bar items; each item opens its
     * destination (the browser's sources, the explorer's, the library's and the settings' screens)
     * and is then the selected one.
     */
    @Test
    fun bottomBarOpensEachDestination() {
        tabs.forEach { compose.tab(it).assertIsDisplayed() }
        compose.tab("Browser").assertIsSelected()
        compose.screenText("Recommended").assertIsDisplayed()

        val screens = mapOf("Library" to "0 entries", "Explorer" to "No folder selected", "Settings" to "Settings", "Browser" to "Recommended")
        for ((label, text) in screens) {
            compose.tab(label).performClick()
            compose.waitForIdle()
            compose.tab(label).assertIsSelected()
            tabs.filter { it != label }.forEach { compose.tab(it).assertIsNotSelected() }
            compose.screenText(text).assertIsDisplayed()
        }
    }
}

/** Launched with the extra OPEN_SETTINGS, the main screen lands on Settings and drops the extra. */
@RunWith(RobolectricTestRunner::class)
class StartWithOpenSettingsTest {
    private val intent = Intent(Intent.ACTION_MAIN)
        .setClassName("com.eldetia.komxreader", MainActivity::class.java.name)
        .putExtra("OPEN_SETTINGS", true)

    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val compose = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(intent)) { rule ->
        var activity: MainActivity? = null
        rule.scenario.onActivity { activity = it }
        activity!!
    }

    @Test
    fun landsOnSettings() {
        compose.waitForIdle()
        compose.tab("Settings").assertIsSelected()
        compose.tab("Browser").assertIsNotSelected()
        compose.screenText("Settings").assertIsDisplayed()
        assertFalse(compose.activity.intent.hasExtra("OPEN_SETTINGS"))
    }
}
