package app.reader.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.FreshDatabase

/** The Browser tab from MainActivity: the sources grid, custom sources, the address bar and the web reader. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowserScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isEmpty() }

    private val dao get() = AppDatabase.getInstance(compose.activity).browserCustomSourceDao()

    /** The main screen's browser view model (the activity's). */
    private val browser get() = ViewModelProvider(compose.activity)[BrowserViewModel::class.java]

    /** The custom sources as the database lists them (the grid keeps the view model's flow collected). */
    private fun customSourceNames() = (browser.customSources.value as List<*>).map { (it as BrowserCustomSourceEntity).name }

    @Test
    fun addsACustomSourceAndRemovesAnother() {
        // The built-in catalog's sources of the browser's language (English).
        shown("WEBTOON")
        shown("MangaPlus")
        shown("Tapas")
        shown("No custom sources yet")
        runBlocking { dao.insert(BrowserCustomSourceEntity(0L, "Old shelf", "https://old.example.com")) }
        shown("Old shelf")

        compose.onNodeWithContentDescription("Add custom source").performClick()
        compose.onNodeWithText("Source name").performTextInput("My shelf")
        compose.onNodeWithText("Source URL").performTextInput("https://shelf.example.com")
        compose.onNode(hasText("Add") and hasClickAction()).performClick()
        shown("My shelf")

        // A long press offers the source's removal; OK removes it.
        compose.onNodeWithText("Old shelf", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithText("OK").performClick()
        gone("Old shelf")
        shown("My shelf")
        assertEquals(listOf("My shelf"), customSourceNames())
    }
}
