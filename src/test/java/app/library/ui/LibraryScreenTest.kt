package app.library.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.library.AppDatabase
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FolderDocumentsProvider
import testing.FreshDatabase

/** The Library tab from MainActivity, on a folder the test writes: two manga, image chapters and a CBZ. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    // WorkManager's test driver: work runs as soon as it is enqueued (the merge worker is a coroutine).
    @get:Rule(order = 0) val workManager = object : ExternalResource() {
        override fun before() = WorkManagerTestInitHelper.initializeTestWorkManager(
            ApplicationProvider.getApplicationContext(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    // Unmerged: a cover's title is merged into its clickable surface.
    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isEmpty() }

    /** Whether a's cover stands left of b's (false while either is not laid out). */
    private fun before(a: String, b: String) = compose.onAllNodes(hasText(a), true).fetchSemanticsNodes().zip(compose.onAllNodes(hasText(b), true).fetchSemanticsNodes())
        .any { (x, y) -> x.boundsInRoot.left < y.boundsInRoot.left }

    /** The first button beside a text of the library's top bar (its icons have no description). */
    private fun barButton(beside: String, index: Int = 0) =
        compose.onNodeWithText(beside).onSiblings().filter(hasClickAction())[index]

    private fun writeFolder() {
        listOf("Chapter 1", "Chapter 2").forEach { ch -> listOf("001.jpg", "002.jpg").forEach { File(tmp.root, "Alpha/$ch/$it").apply { parentFile!!.mkdirs(); writeText(it) } } }
        val beta = File(tmp.root, "Beta").apply { mkdirs() }
        ZipOutputStream(beta.resolve("ch 1.cbz").outputStream()).use { zip ->
            listOf("01.jpg", "02.jpg").forEach { zip.putNextEntry(ZipEntry(it)); zip.write(it.toByteArray()); zip.closeEntry() }
        }
        beta.resolve("ComicInfo.xml").writeText("<ComicInfo><Genre>Action</Genre></ComicInfo>")
    }

    private fun chapterCounts() = runBlocking {
        val db = AppDatabase.getInstance(compose.activity)
        db.mangaDao().observeLibrary().first().associate { it.title to db.chapterDao().getChapters(it.id).first().size }
    }

    /** Writes the two manga, then adds their folder from the Library tab (through the storage screen). */
    private fun addFolder() {
        writeFolder()
        val tree = FolderDocumentsProvider.serve(tmp.root)
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        shown("0 entries")

        // The Local category with no folder offers one; adding goes through the storage screen.
        // The view model seeds it after the count shows.
        shown("Local")
        compose.onNodeWithText("Local").performClick()
        compose.onNodeWithText("Select folder").performClick()
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Add new folder").performClick()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        shown(tmp.root.name)
        compose.activity.onBackPressedDispatcher.onBackPressed()

        shown("2 entries")
        shown("Alpha")
        shown("Beta")
    }

    @Test
    fun addsAFolderSearchesSortsIntoACategoryAndDeletesTheSelected() {
        addFolder()
        assertEquals(mapOf("Alpha" to 2, "Beta" to 1), chapterCounts())

        // Search by text, then by tag.
        barButton("2 entries").performClick()
        compose.onNodeWithText("Search library").performTextInput("alp")
        gone("Beta")
        shown("Alpha")
        compose.onNodeWithText("alp").performTextReplacement("tag:action")
        gone("Alpha")
        shown("Beta")
        compose.onNodeWithText("tag:action").performTextReplacement("")
        shown("Alpha")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        shown("2 entries")

        // Sorted by title, descending, from the bar's sort menu: Beta comes first.
        barButton("2 entries", 1).performClick()
        compose.onNodeWithText("TITLE_DESC").performClick()
        compose.waitUntil(10_000) { before("Beta", "Alpha") }
        barButton("2 entries", 1).performClick()
        compose.onNodeWithText("TITLE").performClick()
        compose.waitUntil(10_000) { before("Alpha", "Beta") }

        // A new category (a category chip's menu), and Beta moved into it beside Local.
        compose.onNodeWithText("Local").performTouchInput { longClick() }
        compose.onNodeWithText("New category").performClick()
        compose.onNodeWithText("Category name").performTextInput("Favourites")
        compose.onNodeWithText("Create").performClick()
        shown("Favourites")
        compose.onNodeWithText("Beta", useUnmergedTree = true).performTouchInput { longClick() }
        shown("1 selected")
        compose.onNodeWithContentDescription("Edit categories").performClick()
        // The dialog's boxes are enabled once the selection's categories are read.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Save") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Favourites") and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Save").performClick()
        shown("2 entries")
        compose.onNodeWithText("Favourites").performClick()
        shown("1 entries")
        gone("Alpha")
        compose.onNodeWithText("Favourites").performClick()
        shown("2 entries")

        // Both selected, one let go, and the other deleted: the snackbar counts it.
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithText("Beta", useUnmergedTree = true).performClick()
        shown("2 selected")
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performClick()
        shown("1 selected")
        compose.onNodeWithContentDescription("Delete").performClick()
        shown("Delete 1 items?")
        compose.onNode(hasText("Delete") and hasClickAction()).performClick()
        shown("Item deleted")
        shown("1 entries")
        gone("Beta")
        assertEquals(mapOf("Alpha" to 2), chapterCounts())
    }

    @Test
    fun mergesTheSelectedIntoANewFolder() {
        addFolder()
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithText("Beta", useUnmergedTree = true).performClick()
        shown("2 selected")
        compose.onNodeWithContentDescription("Merge").performClick()
        shown("Merge 2 items into one?")
        compose.onNodeWithText("Title").performTextInput("Omnibus")
        compose.onNode(hasText("Merge") and hasClickAction()).performClick()

        // The worker moves both manga's chapters into the new folder and scans the library again.
        val work = { WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork("manga_merge_work").get().single() }
        compose.waitUntil(10_000) { work().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        shown("Omnibus")
        gone("Alpha")
        shown("1 entries")
        assertEquals(mapOf("Omnibus" to 3), chapterCounts())
        assertEquals(listOf("Alpha.Chapter 1", "Alpha.Chapter 2", "Beta.ch 1.cbz"), File(tmp.root, "Omnibus").list()!!.sorted())
        assertEquals(listOf("Omnibus"), tmp.root.list()!!.toList())
        // Its foreground notification went to WorkManager's foreground service.
        val foreground = shadowOf(compose.activity.application).nextStartedService
        assertEquals(1003, foreground.getIntExtra("KEY_NOTIFICATION_ID", 0))
    }
}
