package app.reader

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.platform.app.InstrumentationRegistry
import app.comic.LibraryScanner
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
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
import work.LibraryDatabase

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReaderScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    // A phone's screen is in touch mode, where buttons take no focus; Robolectric's starts out of it.
    @get:Rule(order = 1) val touchMode = object : ExternalResource() { override fun before() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true) }
    @get:Rule(order = 2) val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private fun count(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size

    private fun shown(text: String, times: Int = 1) = compose.waitUntil(10_000) { count(text) == times }

    private fun png(width: Int, height: Int) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** A tap at a fraction of the screen's width, half way down. */
    private fun tap(x: Float) {
        compose.onRoot().performTouchInput { click(Offset(width * x, height / 2f)) }
        compose.mainClock.advanceTimeBy(1000)
    }

    private fun openBook() {
        compose.onNodeWithText("book.cbz").performClick()
        shown("3")
        shown("1")
    }

    /** The top bar's last button opens the reader settings. */
    private fun openSettings() {
        val settings = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < 300 }.maxBy { it.boundsInRoot.left }.id
        compose.onNode(SemanticsMatcher("settings") { it.id == settings }).performClick()
    }

    private fun reopenBookInANewActivity() {
        compose.activityRule.scenario.recreate()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        shown("book.cbz")
        openBook()
    }

    /** Pages turn by a tap at the right edge and by the slider; right to left and webtoon, chosen in the settings, outlive the activity. */
    @Test
    fun turnsPagesByTapAndSliderAndKeepsTheDirectionAndMode() {
        ZipOutputStream(File(tmp.root, "book.cbz").outputStream()).use { zip ->
            listOf("p1.png" to png(30, 40), "p2.png" to png(40, 30), "p3.png" to png(20, 60))
                .forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        compose.onNode(hasText("Explorer") and isSelectable()).performClick()
        compose.onNodeWithText("Open folder").performClick()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        shown("book.cbz")

        openBook()
        tap(0.85f)
        shown("2")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        shown("3", times = 2)

        openSettings()
        compose.onNodeWithText("RTL").performClick()
        compose.onNodeWithText("OK").performClick()

        reopenBookInANewActivity()
        // A new reader: right to left, so a tap at the left edge turns to the next page.
        tap(0.15f)
        shown("2")

        // Webtoon, chosen there too, outlives the activity as well.
        openSettings()
        compose.onNodeWithText("Webtoon").performClick()
        compose.onNodeWithText("OK").performClick()
        reopenBookInANewActivity()
        openSettings()
        compose.onNode(hasText("Webtoon") and isSelected()).assertExists()
    }

    /** Alpha, two chapters of two pages, scanned into the library; [name] opened from the manga's detail. */
    private fun openAlpha(name: String): AppDatabase {
        listOf("Chapter 1", "Chapter 2").forEach { chapter ->
            listOf("001.png", "002.png").forEach { File(tmp.root, "Alpha/$chapter/$it").apply { parentFile!!.mkdirs(); writeBytes(png(30, 40)) } }
        }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        val db = AppDatabase.getInstance(compose.activity)
        runBlocking {
            val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0))
            LibraryScanner(compose.activity.application, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao()).launchScan(rootId, tree)
        }
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alpha"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Chapter 2"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(name, useUnmergedTree = true).performClick()
        return db
    }

    private fun chapters(db: AppDatabase) = runBlocking { db.chapterDao().getChapters(db.mangaDao().observeLibrary().first().single().id).first().sortedBy { it.name } }

    /** Webtoon chosen in the reader's settings; its list can scroll once the pages' images have loaded. */
    private fun switchToWebtoon() {
        openSettings()
        compose.onNodeWithText("Webtoon").performClick()
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().any { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.maxValue?.invoke() ?: 0f > 0f }
        }
    }

    /** From the manga's detail into its first chapter, through the end sheet on to the second; the progress is kept. */
    @Test
    fun readsAChapterFromTheDetailOnToTheNextKeepingTheProgress() {
        val db = openAlpha("Chapter 1")

        // Page 1 of 2, then page 2, then the end sheet, whose button opens chapter 2 on its page 1.
        shown("1")
        shown("2")
        tap(0.85f)
        shown("2", times = 2)
        tap(0.85f)
        // The end sheet is composed ahead of the pager: its button is tapped once it is on screen.
        compose.waitUntil(10_000) { compose.onNodeWithText("Read next chapter").isDisplayed() }
        compose.onNodeWithText("Read next chapter").performClick()
        shown("Chapter 2")
        shown("1")
        tap(0.85f)
        shown("2", times = 2)

        // Chapter 1 is read, chapter 2 keeps its last page, which reads it too (saved a second after the turn).
        compose.waitUntil(10_000) { chapters(db)[1].lastPageRead == 1 }
        assertEquals(listOf(true, 1, 2, true, 1, 2), chapters(db).flatMap { listOf(it.read, it.lastPageRead, it.totalPages) })
    }

    /** A tap in the middle hides the controls (the top bar's title) and the next shows them again, paged and in webtoon. */
    @Test
    fun aMiddleTapHidesTheControlsAndTheNextShowsThemPagedAndWebtoon() {
        openAlpha("Chapter 1")
        shown("Chapter 1")
        tap(0.5f)
        shown("Chapter 1", times = 0)
        tap(0.5f)
        shown("Chapter 1")

        switchToWebtoon()
        tap(0.5f)
        shown("Chapter 1", times = 0)
        tap(0.5f)
        shown("Chapter 1")
    }

    /** In webtoon, the end shown below the last page marks the chapter read. */
    @Test
    fun webtoonsEndMarksTheChapterRead() {
        val db = openAlpha("Chapter 1")
        shown("Chapter 1")
        switchToWebtoon()
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        shown("Back to library")
        compose.waitUntil(10_000) { chapters(db)[0].read }
        // The page save queued just before the end (written a second after the top page changed) leaves it read.
        Thread.sleep(2000)
        assertEquals(listOf(true, 1, 2), chapters(db)[0].let { listOf(it.read, it.lastPageRead, it.totalPages) })
    }

    /** The end of chapter 2 offers the previous chapter, which opens. */
    @Test
    fun theEndOpensThePreviousChapter() {
        openAlpha("Chapter 2")
        shown("Chapter 2")
        tap(0.85f)
        tap(0.85f)
        compose.waitUntil(10_000) { compose.onNodeWithText("Previous chapter").isDisplayed() }
        compose.onNodeWithText("Previous chapter").performClick()
        shown("Chapter 1")
    }
}
