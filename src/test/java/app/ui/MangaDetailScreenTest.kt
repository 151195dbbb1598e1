package app.ui

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.appodeal.ads.Appodeal
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.freshPreferenceSingletons
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import app.comic.LibraryScanner
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    @get:Rule(order = 1) val unpaid = object : ExternalResource() {
        override fun before() {
            freshPreferenceSingletons()
            Settings.Global.putInt(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.AUTO_TIME, 1)
        }
    }
    @get:Rule(order = 2) val compose = createAndroidComposeRule<MainActivity>()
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

        // Rename a chapter (long press selects it): its folder takes the name.
        compose.onNodeWithText("Chapter 2", useUnmergedTree = true).performTouchInput { longClick() }
        shown("1 selected")
        compose.onNodeWithContentDescription("Rename").performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("Chapter Two")
        compose.onNodeWithText("Save").performClick()
        shown("Chapter Two")
        assertTrue(File(tmp.root, "Alpha/Chapter Two/001.png").isFile)

        // Delete it after the confirm dialog: the folder goes, and the row.
        compose.onNodeWithText("Chapter Two", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Delete").performClick()
        shown("Delete the selected chapters")
        compose.onNodeWithText("OK").performClick()
        gone("Chapter Two")
        assertFalse(File(tmp.root, "Alpha/Chapter Two").exists())
        assertEquals(listOf("Chapter 1", "colorized_Chapter 1.cbz"), chapterNames())

        // Edit the title from the menu: the folder is renamed with it.
        compose.onNodeWithContentDescription("Sort").performClick()
        compose.onNodeWithText("Rename").performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextReplacement("Omega")
        compose.onNodeWithText("Save").performClick()
        shown("Omega")
        compose.waitUntil(10_000) { File(tmp.root, "Omega/Chapter 1/001.png").isFile }

        // Add a tag in the tag sheet, then take it off from its chip.
        compose.onNodeWithText("Genres and tags", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Add tag").performClick()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Drama")
        compose.onAllNodesWithText("Save").onLast().performClick()
        compose.onNodeWithText("Save").performClick()
        shown("Drama")
        compose.waitUntil(10_000) { manga().tags == "Drama" }
        compose.onNodeWithText("Drama", useUnmergedTree = true).performClick()
        gone("Drama")
        compose.waitUntil(10_000) { manga().tags == "" }
        // Delete it everywhere from the tag sheet, after its confirm dialog.
        compose.onNodeWithText("Genres and tags", useUnmergedTree = true).performClick()
        compose.onNodeWithContentDescription("Delete everywhere").performClick()
        shown("Remove the tag \"Drama\" from every comic?")
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(10_000) { tagNames().isEmpty() }
        compose.onNodeWithText("Cancel").performClick()

        // Rate it.
        compose.onNodeWithText("Score", useUnmergedTree = true).performClick()
        compose.onNodeWithText("7").performClick()
        compose.onNodeWithText("OK").performClick()
        shown("7.0")
        compose.waitUntil(10_000) { manga().score == 7 }

        // The type filter.
        compose.onNodeWithText("Colorized").performClick()
        gone("Chapter 1")
        shown("colorized_Chapter 1.cbz")
        compose.onNodeWithText("Original").performClick()
        shown("Chapter 1")
        gone("colorized_Chapter 1.cbz")
    }

    @Test
    fun theTranslationToolkitOpensOnlyOnceUnlockedOnATrustedClock() {
        scanAlpha()
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        shown("Alpha")
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performClick()
        shown("Chapter 1")
        compose.onNodeWithText("Chapter 1", useUnmergedTree = true).performTouchInput { longClick() }
        val toolkit = compose.onNodeWithContentDescription("Translation toolkit")

        // Unpaid and locked: the translation-lock dialog, no tool; no ad ready: a toast.
        toolkit.performClick()
        shown("Translation locked")
        compose.onNodeWithText("Detect and copy").assertDoesNotExist()
        compose.onNodeWithText("Watch ad").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("The ad is not ready yet", ShadowToast.getTextOfLatestToast())

        // The ad the test grants unlocks translation: the toolkit opens.
        Appodeal.setRewardedVideoForTest(true)
        compose.onNodeWithText("Watch ad").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Translation unlocked", ShadowToast.getTextOfLatestToast())
        gone("Translation locked")
        toolkit.performClick()
        compose.onNodeWithText("Detect and copy").performClick()
        compose.onNodeWithText("Cancel").performClick()

        // The clock set by hand, as UserPreferences' clock check finds it: the time-verification
        // prompt, from the toolkit and from Colorize's picker; its button opens the date settings.
        Settings.Global.putInt(compose.activity.contentResolver, Settings.Global.AUTO_TIME, 0)
        UserPreferences.getInstance(compose.activity).hasColorizationQuota()
        toolkit.performClick()
        shown("Time check failed")
        compose.onNodeWithText("Open settings").performClick()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(compose.activity).nextStartedActivity.action)
        compose.onNodeWithContentDescription("Colorize").performClick()
        compose.onNodeWithText("OK").performClick()
        shown("Time check failed")
        compose.onNodeWithText("Cancel").performClick()

        // The Pro card counts the unlocked hour down.
        compose.onNodeWithContentDescription("Clear selection").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNode(hasText("Settings") and isSelectable()).performClick()
        compose.onNodeWithText("Translation unlocked: 0 h 59 min", substring = true, useUnmergedTree = true).assertExists()
    }

    private fun manga() = runBlocking { AppDatabase.getInstance(compose.activity).mangaDao().observeLibrary().first().single() }

    private fun tagNames() = runBlocking { AppDatabase.getInstance(compose.activity).tagDao().observeAll().first().map { it.name } }

    private fun chapterNames() = runBlocking {
        AppDatabase.getInstance(compose.activity).chapterDao().getChapters(manga().id).first().map { it.name }.sorted()
    }
}
