package app.ocr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.comic.LibraryScanner
import app.ui.MangaDetailViewModel
import app.ui.MangaTextProcessorScheduler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TranslationSession
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker
import com.eldetia.komxreader.data.freshPreferenceSingletons
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.FolderDocumentsProvider
import testing.FreshDatabase
import work.LibraryDatabase

/**
 * The text processor as the manga detail screen enqueues it (MangaTextProcessorScheduler; the
 * inpaint dialog's and the stitch request in the same form) on a CBZ the test writes.
 * ML Kit's recogniser is the stand-in: it answers with the blocks the test gives.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextProcessingTest {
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

    @After
    fun noText() = TextRecognition.setResultForTest { Text(emptyList()) }

    private fun whitePage(height: Int): ByteArray = ByteArrayOutputStream().also { out ->
        Bitmap.createBitmap(200, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            .compress(Bitmap.CompressFormat.PNG, 100, out)
    }.toByteArray()

    /** Alpha/Chapter 1.cbz with [pages] white pages, scanned from the library folder. */
    private fun chapter(pages: Int, height: Int): Pair<String, ChapterEntity> {
        val page = whitePage(height)
        File(tmp.root, "Alpha").mkdirs()
        ZipOutputStream(File(tmp.root, "Alpha/Chapter 1.cbz").outputStream()).use { zip ->
            repeat(pages) { zip.putNextEntry(ZipEntry("%03d.png".format(it + 1))); zip.write(page); zip.closeEntry() }
        }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        return runBlocking {
            val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0))
            LibraryScanner(app, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao()).launchScan(rootId, tree)
            val manga = db.mangaDao().observeLibrary().first().single()
            manga.url to db.chapterDao().getChapters(manga.id).first().single()
        }
    }

    /** Waits for the text processor's work to succeed. */
    private fun awaitProcessed() {
        val work = { WorkManager.getInstance(app).getWorkInfosByTag("manga_text_processor_tag") }
        val deadline = System.currentTimeMillis() + 30_000
        while (work().get().let { it.isEmpty() || it.any { info -> info.state != WorkInfo.State.SUCCEEDED } }) {
            check(System.currentTimeMillis() < deadline) { "still ${work().get()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Enqueues the worker in [mode] as the inpaint dialog does and waits for it to succeed. */
    private fun process(mode: String, mangaUrl: String, chapter: ChapterEntity, vararg extra: Pair<String, Any>) {
        val request = OneTimeWorkRequestBuilder<AdvancedImageTextProcessorWorker>()
            .setInputData(workDataOf("KEY_MANGA_ROOT_URI" to mangaUrl, "KEY_CHAPTER_IDS" to longArrayOf(chapter.id), "KEY_MODE" to mode, *extra))
            .addTag("manga_text_processor_tag")
            .build()
        WorkManager.getInstance(app).enqueue(request)
        awaitProcessed()
    }

    /** The detail screen's view model on the chapter's manga, as its route creates it. */
    private fun detail(chapter: ChapterEntity): MangaDetailViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("mangaId", chapter.mangaId)).setup()
        val vm = ViewModelProvider(activity.get())[MangaDetailViewModel::class.java]
        vm.viewModelScope.launch { vm.mangaFlow.collect {} }
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.mangaFlow.value == null) {
            check(System.currentTimeMillis() < deadline) { "no manga" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    private fun block(text: String, box: Rect) = Text.TextBlock(box, listOf(Text.Line(text, box, listOf(Text.Element(text, box)))))

    /** The pages of a CBZ in the manga's folder. */
    private fun pages(name: String): List<Bitmap> = ZipInputStream(File(tmp.root, "Alpha/$name").inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.map { BitmapFactory.decodeStream(zip.readBytes().inputStream())!! }.toList()
    }

    @Test
    fun detectsTextThenExportsTheTranslatedChapter() {
        val (mangaUrl, chapter) = chapter(pages = 2, height = 300)
        // Two centred lines of one bubble on each page (merged top to bottom), and a bubble of its own.
        TextRecognition.setResultForTest { listOf(block("Hello", Rect(20, 20, 120, 40)), block("there", Rect(10, 44, 130, 64)), block("Bye", Rect(40, 200, 160, 230))).let(::Text) }
        // The OCR settings dialog's choices, for the selected chapter.
        val vm = detail(chapter)
        vm.toggleSelection(chapter.id)
        val loading = mutableStateOf(true)
        MangaTextProcessorScheduler(vm, loading)("en", "fr", false, "NONE", 3)
        assertEquals(false to emptySet<Long>(), loading.value to vm.selectedIdsFlow.value)
        awaitProcessed()

        val session = Json.decodeFromString(TranslationSession.serializer(), File(app.cacheDir, "translation_metadata.json").readText())
        assertEquals(mangaUrl, session.mangaRootUri)
        assertEquals("translated_Chapter 1.cbz", session.chapters.getValue(chapter.id).translatedName)
        assertEquals(listOf("0 0 Hello there [10, 20, 130, 64]", "1 0 Bye [40, 200, 160, 230]", "2 1 Hello there [10, 20, 130, 64]", "3 1 Bye [40, 200, 160, 230]"),
            session.metadata.map { "${it.id} ${it.pageIdx} ${it.originalText} ${it.box}" })
        assertEquals(listOf("Translate to fr while keeping the same format\ne_0: Hello there\ne_1: Bye\ne_2: Hello there\n",
            "Translate to fr while keeping the same format\ne_3: Bye\n"), session.ocrChunks)

        // The translations come back through the clipboard; the first page's bubble is drawn over.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "e_0: Bonjour\ne_1: Salut"))
        process("INPAINT", mangaUrl, chapter, "KEY_FONT_NAME" to "Wild Words Roman")
        val translated = pages("translated_Chapter 1.cbz")
        assertEquals(2, translated.size)
        assertTrue((20 until 120).any { x -> (20 until 64).any { y -> Color.red(translated[0].getPixel(x, y)) < 100 } })
        assertEquals(Color.WHITE, translated[1].getPixel(70, 40))
    }

    @Test
    fun stitchesIntoTallerPagesCutAboveText() {
        val (mangaUrl, chapter) = chapter(pages = 8, height = 300)
        // The OCR window spans 500 rows either side of the cut; a bubble crosses it 50 rows above.
        TextRecognition.setResultForTest { window -> Text(if (window.height == 1000) listOf(block("Hi", Rect(10, 450, 100, 550))) else emptyList()) }
        process("STITCH", mangaUrl, chapter, "KEY_TARGET_HEIGHT" to 1000)

        // 8 pages of 300: cut at 940 (10 above the bubble), then the 1460 rows left.
        assertEquals(listOf(940, 1460), pages("stitched_Chapter 1.cbz").map { it.height })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun detectsAndStitchesFromTheDetailScreensToolkit() {
        val (mangaUrl, chapter) = chapter(pages = 2, height = 300)
        TextRecognition.setResultForTest { Text(listOf(block("Hi", Rect(20, 20, 120, 40)))) }
        // A Pro user (the billing stand-in's purchase) gets the toolkit at once.
        val yearly = """{"productIds":["komx_yearly_pro"],"purchaseToken":"token-1","purchaseTime":${System.currentTimeMillis()},"purchaseState":0}"""
        BillingClient.setPurchasesForTest(Purchase(yearly, "signature"))
        compose.activity.billingManager.queryExistingPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Alpha"), true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Alpha", useUnmergedTree = true).performClick()
        val row = hasText("Chapter 1", substring = true)
        compose.waitUntil(10_000) { compose.onAllNodes(row, true).fetchSemanticsNodes().isNotEmpty() }

        // Select the chapter, open the toolkit, Detect: the worker writes the session.
        compose.onNode(row, true).performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Translation toolkit").performClick()
        compose.onNodeWithText("Detect and copy").performClick()
        // The OCR setup: French as the target language instead of English, then confirm.
        compose.onNodeWithText("en").performClick()
        compose.onNodeWithText("fr").performClick()
        compose.onNodeWithText("OK").performClick()
        awaitProcessed()
        val session = Json.decodeFromString(TranslationSession.serializer(), File(app.cacheDir, "translation_metadata.json").readText())
        assertEquals("Translate to fr while keeping the same format", session.ocrChunks.first().lines().first())
        assertEquals(mangaUrl to listOf(chapter.id), session.mangaRootUri to session.chapters.keys.toList())
        assertEquals(listOf("Hi", "Hi"), session.metadata.map { it.originalText })

        // Smart stitch: the two pages become one strip.
        compose.onNode(row, true).performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Translation toolkit").performClick()
        compose.onNodeWithText("Smart stitch").performClick()
        awaitProcessed()
        assertEquals(listOf(600), pages("stitched_Chapter 1.cbz").map { it.height })

        // Show OCR, enabled once the detect's chunks are loaded, lists the recognised text.
        compose.onNode(row, true).performTouchInput { longClick() }
        compose.onNodeWithContentDescription("Translation toolkit").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Review results") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Review results").performClick()
        compose.onNodeWithText("e_0: Hi\ne_1: Hi", substring = true).assertExists()
    }
}
