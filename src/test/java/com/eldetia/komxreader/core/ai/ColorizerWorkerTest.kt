package com.eldetia.komxreader.core.ai

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.comic.LibraryScanner
import app.work.WorkScheduler
import com.appodeal.ads.Appodeal
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.freshPreferenceSingletons
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.FolderDocumentsProvider
import testing.FreshDatabase
import work.LibraryDatabase

/**
 * The colorizer as the manga detail screen starts it (WorkScheduler, the app's WorkManager run by
 * work-testing), on a CBZ the test writes into a library folder the user granted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorizerWorkerTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    @get:Rule(order = 0)
    val setup = object : ExternalResource() {
        override fun before() {
            freshPreferenceSingletons()
            Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
            WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        }
    }

    @get:Rule(order = 1)
    val database = FreshDatabase()

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val tmp = TemporaryFolder()

    private val db get() = AppDatabase.getInstance(app)

    private fun greyPage(): ByteArray = ByteArrayOutputStream().also { out ->
        Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) }
            .compress(Bitmap.CompressFormat.PNG, 100, out)
    }.toByteArray()

    /**
     * Comics/Alpha/Chapter 1.cbz (or, as a [folder], Comics/Alpha/Chapter 1/) with [pages] grey
     * pages, scanned from the granted folder.
     */
    private fun chapter(pages: Int, folder: Boolean = false): ChapterEntity {
        val page = greyPage()
        File(tmp.root, if (folder) "Alpha/Chapter 1" else "Alpha").mkdirs()
        if (folder) repeat(pages) { File(tmp.root, "Alpha/Chapter 1/%03d.png".format(it + 1)).writeBytes(page) }
        else ZipOutputStream(File(tmp.root, "Alpha/Chapter 1.cbz").outputStream()).use { zip ->
            repeat(pages) { zip.putNextEntry(ZipEntry("%03d.png".format(it + 1))); zip.write(page); zip.closeEntry() }
        }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return runBlocking {
            val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0))
            LibraryScanner(app, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao()).launchScan(rootId, tree)
            db.chapterDao().getChapters(db.mangaDao().observeLibrary().first().single().id).first().single()
        }
    }

    private fun colorize(chapter: ChapterEntity): WorkScheduler =
        WorkScheduler(WorkManager.getInstance(app), chapter.mangaId).also { it.enqueue(longArrayOf(chapter.id)) }

    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "still not $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun work(scheduler: WorkScheduler): WorkInfo? = runBlocking { scheduler.workInfo.first().firstOrNull() }

    private fun row(id: Long) = runBlocking { db.chapterDao().getChapter(id)!! }

    /** The pages of a CBZ, in archive order. */
    private fun pages(uri: String): List<Pair<String, Bitmap>> = ZipInputStream(app.contentResolver.openInputStream(Uri.parse(uri))!!).use { zip ->
        generateSequence { zip.nextEntry }.map { it.name to BitmapFactory.decodeStream(zip.readBytes().inputStream())!! }.toList()
    }

    @Test
    fun colorizesAChapterWithinTheFreeQuota() {
        val chapter = chapter(pages = 2)
        val preferences = UserPreferences.getInstance(app)
        assertFalse(preferences.isPro.value)
        assertEquals(25, preferences.colorizationQuota.value)

        val scheduler = colorize(chapter)
        await("succeeded") { work(scheduler)?.state == WorkInfo.State.SUCCEEDED }

        // The chapter now reads the colorized CBZ written into the user's folder, its pages tinted
        // by the default (sepia) model at the original size; the page folder is gone.
        val colorized = row(chapter.id)
        assertTrue(colorized.url, colorized.url.endsWith("Chapter%201.cbz") && !colorized.url.contains("Alpha"))
        val pages = pages(colorized.url)
        assertEquals(listOf("0001.webp", "0002.webp"), pages.map { it.first })
        for ((name, page) in pages) {
            assertEquals(60 to 90, page.width to page.height)
            val p = page.getPixel(30, 45)
            assertTrue("$name ${Integer.toHexString(p)}", Color.red(p) - Color.blue(p) > 10)
        }
        assertFalse(File(tmp.root, "Chapter 1.cbz_colorized").exists())
        assertTrue(File(tmp.root, "Alpha/Chapter 1.cbz").isFile)
        // One page of the unpaid user's daily quota per page.
        assertEquals(23, preferences.colorizationQuota.value)
    }

    @Test
    fun colorizesAChapterFolderIntoACbzTheReaderOpens() {
        val chapter = chapter(pages = 2, folder = true)
        val scheduler = colorize(chapter)
        await("succeeded") { work(scheduler)?.state == WorkInfo.State.SUCCEEDED }

        // The folder's pages, tinted, in a CBZ named as an archive; the folder stays.
        val colorized = row(chapter.id)
        assertTrue(colorized.url, colorized.url.endsWith("Chapter%201.cbz"))
        assertEquals(listOf("0001.webp", "0002.webp"), pages(colorized.url).map { it.first })
        assertTrue(File(tmp.root, "Alpha/Chapter 1").isDirectory)
    }

    @Test
    fun failsOnAnArchiveCutShortAndKeepsTheChapter() {
        val chapter = chapter(pages = 2)
        // The file ends just after the second page's header, as a copy cut short leaves it.
        val cbz = File(tmp.root, "Alpha/Chapter 1.cbz")
        val bytes = cbz.readBytes()
        cbz.writeBytes(bytes.copyOf(String(bytes, Charsets.ISO_8859_1).indexOf("PK\u0003\u0004", 4) + 40))

        val scheduler = colorize(chapter)
        await("failed") { work(scheduler)?.state == WorkInfo.State.FAILED }
        assertEquals(chapter.url, row(chapter.id).url)
    }

    @Test
    fun stopsAtTheQuotaAndKeepsThePagesDone() {
        val chapter = chapter(pages = 3)
        val preferences = UserPreferences.getInstance(app)
        preferences.consumeColorizationQuota(24)

        val scheduler = colorize(chapter)
        await("failed") { work(scheduler)?.state == WorkInfo.State.FAILED }

        // The screen reads the reason; the chapter keeps its file, the one page done waits in its
        // folder for the next run.
        assertEquals("QUOTA_EXCEEDED", work(scheduler)!!.outputData.getString("KEY_FAILURE_REASON"))
        assertEquals(chapter.url, row(chapter.id).url)
        assertEquals(listOf("0001.webp"), File(tmp.root, "Chapter 1.cbz_colorized").list()!!.toList())
        assertEquals(0, preferences.colorizationQuota.value)
    }

    @Test
    fun stopsFromTheNotification() {
        val chapter = chapter(pages = 40)
        val scheduler = colorize(chapter)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await("on a page") { work(scheduler)?.progress?.getString(ColorizerWorker.KEY_PROGRESS)?.contains("Page") == true }

        // The Stop action of the progress notification.
        notifications.getNotification(1001).actions.single { it.title == "Stop" }.actionIntent.send()
        await("cancelled") { work(scheduler)?.state == WorkInfo.State.CANCELLED }

        assertEquals(chapter.url, row(chapter.id).url)
        val done = File(tmp.root, "Chapter 1.cbz_colorized").list()!!.size
        assertTrue("$done pages", done < 40)
    }

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * From the manga detail screen: the selected chapter's colorize action opens the mode picker,
     * whose confirm runs the worker in the mode picked; with "don't ask again" the next colorize
     * starts at once: with the quota used up it opens the quota dialog, whose ad (granted by the
     * test's call) adds quota.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun colorizesFromTheDetailScreenInThePickedModeAndOffersAnAdOutOfQuota() {
        val chapter = chapter(pages = 2)
        val preferences = UserPreferences.getInstance(app)
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        shown("Alpha")
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performClick()
        shown("Chapter 1.cbz")
        compose.onNodeWithText("Chapter 1.cbz", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Colorize").performClick()
        shown("Colorize chapter")
        compose.onNodeWithText("Standard").performClick()
        compose.onNodeWithText("Don't ask again").performClick()
        compose.onNodeWithText("OK").performClick()

        val scheduler = WorkScheduler(WorkManager.getInstance(app), chapter.mangaId)
        await("succeeded") { work(scheduler)?.state == WorkInfo.State.SUCCEEDED }
        val colorized = row(chapter.id)
        assertTrue(colorized.url, colorized.url != chapter.url)
        // Standard's model tints cool, where the default one tints sepia.
        for ((name, page) in pages(colorized.url)) {
            val p = page.getPixel(30, 45)
            assertTrue("$name ${Integer.toHexString(p)}", Color.blue(p) - Color.red(p) > 10)
        }
        assertEquals(23, preferences.colorizationQuota.value)

        preferences.consumeColorizationQuota(23)
        compose.onNodeWithText("Chapter 1.cbz", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Colorize").performClick()
        shown("Quota used up")
        compose.onNodeWithText("Colorize chapter").assertDoesNotExist()
        Appodeal.setRewardedVideoForTest(true)
        compose.onNodeWithText("Watch ad").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Quota added", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Quota used up").assertDoesNotExist()
        assertEquals(50, preferences.colorizationQuota.value)
    }
}
