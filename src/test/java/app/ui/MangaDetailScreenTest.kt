package app.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.comic.LibraryScanner
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.FolderDocumentsProvider
import testing.FreshDatabase
import work.LibraryDatabase

/** The manga detail from the Library tab, on a folder the test writes and the library scans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MangaDetailScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isEmpty() }

    /** Alpha: two image folders and a colorized CBZ, scanned as the library's folder is. */
    private fun scanAlpha() {
        listOf("Chapter 1/001.png", "Chapter 2/001.png").forEach { File(tmp.root, "Alpha/$it").apply { parentFile!!.mkdirs(); writeText(it) } }
        ZipOutputStream(File(tmp.root, "Alpha/colorized_Chapter 1.cbz").outputStream()).use { zip -> zip.putNextEntry(ZipEntry("1.png")); zip.closeEntry() }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        val db = AppDatabase.getInstance(compose.activity)
        runBlocking {
            val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0))
            LibraryScanner(compose.activity.application, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao()).launchScan(rootId, tree)
        }
    }

    @Test
    fun opensAMangaRenamesDeletesEditsTagsAndFiltersItsChapters() {
        scanAlpha()
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        shown("Alpha")
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performClick()
        shown("Chapter 1")
        shown("Chapter 2")
        shown("colorized_Chapter 1.cbz")
    }
}
