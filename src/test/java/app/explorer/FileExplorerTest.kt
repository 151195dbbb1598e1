package app.explorer

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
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
import testing.FolderDocumentsProvider

@RunWith(RobolectricTestRunner::class)
class FileExplorerTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun picksAFolderListsItAndGoesIntoAFolderAndBack() {
        File(tmp.root, "Chapter 1").mkdir()
        listOf("Chapter 1/001.png", "a.png", "notes.txt").forEach { File(tmp.root, it).writeText(it) }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        compose.setContent { ExplorerScreen(onOpenFile = {}) }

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
