package app.explorer

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.eldetia.komxreader.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FolderDocumentsProvider
import testing.FreshDatabase

// A phone-sized screen: the explorer's empty view and the main screen's bars do not fit on
// Robolectric's default 320x470.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FileExplorerTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun picksAFolderListsItAndGoesIntoAFolderAndBack() {
        File(tmp.root, "Chapter 1").mkdir()
        listOf("Chapter 1/001.png", "a.png", "notes.txt").forEach { File(tmp.root, it).writeText(it) }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        // The main screen's Explorer tab.
        compose.onNode(hasText("Explorer") and isSelectable()).performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Open folder").performClick()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))

        shown("notes.txt")
        compose.onNodeWithText(tmp.root.name).assertExists()
        compose.onNodeWithText("Chapter 1").performClick()
        shown("001.png")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        shown("notes.txt")
        compose.onNodeWithText(tmp.root.name).assertExists()
    }
}
