package app.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.freshPreferenceSingletons
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.FreshDatabase
import updateprovider.UpdateComponentHolder

/**
 * The Settings tab's update check, from MainActivity, against Play's update client in its testing
 * form: no update means the up-to-date message; an update the test makes available starts the
 * immediate update flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UpdateCheckTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun checkForUpdates() {
        compose.onNodeWithText("Check for updates").performScrollTo().performClick()
        compose.waitForIdle()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun updateCheckAnswersUpToDateAndStartsAnAvailableUpdate() {
        freshPreferenceSingletons()
        UpdateComponentHolder.instance = null
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.onNode(hasText("Settings") and isSelectable()).performClick()
            checkForUpdates()
            assertEquals("Komx Reader is up to date.", ShadowToast.getTextOfLatestToast())

            var fake: FakeAppUpdateManager? = null
            scenario.onActivity { fake = it.updateManager.appUpdateManager as FakeAppUpdateManager }
            fake!!.setUpdateAvailable(2)
            checkForUpdates()
            assertTrue(fake!!.isImmediateFlowVisible)
        }
        UpdateComponentHolder.instance = null
    }
}
