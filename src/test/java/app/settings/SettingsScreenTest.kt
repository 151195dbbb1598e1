package app.settings

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.freshPreferenceSingletons
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.FreshDatabase

/**
 * The Settings tab, from MainActivity: the theme, the library columns and the colorizer mode chosen
 * there are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /** Opens the Settings tab and the dialog of the row with this description. */
    private fun openSettingsDialog(rowDescription: String) {
        compose.onNode(hasText("Settings") and isSelectable()).performClick()
        compose.onNodeWithText(rowDescription).performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun themeAndLibraryColumnsAreKeptForTheNextLaunch() {
        freshPreferenceSingletons()
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsDialog("Theme and colors")
            compose.onNodeWithText("Dark").assertIsSelected()
            compose.onNodeWithText("Light").performClick()
            compose.onNodeWithText("Light").assertIsSelected()
            compose.onNodeWithText("OK").performClick()

            openSettingsDialog("Layout and categories")
            compose.onNodeWithText("3").assertIsSelected()
            compose.onNodeWithText("5").performClick()
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsDialog("Theme and colors")
            compose.onNodeWithText("Light").assertIsSelected()
            compose.onNodeWithText("Dark").assertIsNotSelected()
            compose.onNodeWithText("OK").performClick()

            openSettingsDialog("Layout and categories")
            compose.onNodeWithText("5").assertIsSelected()
            compose.onNodeWithText("3").assertIsNotSelected()
        }
    }

    /** The radio button of a colorizer mode's card (SelectableCard), beside the mode's title. */
    private fun modeRadio(title: String) = compose.onNode(isSelectable() and hasAnySibling(hasText(title)))

    @Test
    fun aFreeColorizerModeIsKeptAndAProModeStaysLockedForAnUnpaidUser() {
        freshPreferenceSingletons()
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsDialog("Colorizer mode")
            modeRadio("Default").assertIsSelected()
            modeRadio("Standard").performClick()
            modeRadio("Standard").assertIsSelected()
            modeRadio("Default").assertIsNotSelected()
            compose.onNodeWithText("Close").performClick()
            modeRadio("Standard").assertDoesNotExist()
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsDialog("Colorizer mode")
            modeRadio("Standard").assertIsSelected()
            // Atmosphere is Pro only: for an unpaid user it is not stored, and leads to the plans.
            modeRadio("Atmosphere").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("$14.99").assertExists()
        }

        ActivityScenario.launch(MainActivity::class.java).use {
            openSettingsDialog("Colorizer mode")
            modeRadio("Standard").assertIsSelected()
            modeRadio("Atmosphere").assertIsNotSelected()
        }
    }
}
