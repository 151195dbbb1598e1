package app.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.comic.LibraryScanner
import com.eldetia.komxreader.data.freshPreferenceSingletons
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FolderDocumentsProvider
import work.LibraryDatabase

@RunWith(RobolectricTestRunner::class)
class MangaDetailViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = AppDatabase.getInstance(app)

    @Before
    fun fresh() = freshPreferenceSingletons()

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
    }

    /** Runs the main looper until [done] holds. */
    private fun awaitThat(what: () -> Any?, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "still ${what()}" }
            Thread.sleep(10)
        }
    }

    private fun <T> await(state: StateFlow<T>, until: (T) -> Boolean): T {
        awaitThat({ state.value }) { until(state.value) }
        return state.value
    }

    private fun awaitText(path: String, text: String) = File(tmp.root, path).let { file ->
        awaitThat({ file.takeIf { it.isFile }?.readText() }) { file.isFile && file.readText().contains(text) }
    }

    /** The detail screen's view model as a navigation entry creates it, from the route's manga id. */
    private fun open(mangaId: Long): MangaDetailViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("mangaId", mangaId)).setup()
        val vm = ViewModelProvider(activity.get())[MangaDetailViewModel::class.java]
        // The screen collects these; without a collector they keep their initial value.
        listOf(vm.mangaFlow, vm.filtered).forEach { vm.viewModelScope.launch { it.collect {} } }
        return vm
    }

    /** Alpha: two image folders and two CBZs (1 to 4 pages), scanned as the library does. */
    private fun openAlpha(): MangaDetailViewModel {
        listOf("Chapter 1/001.png", "Chapter 1/002.png", "Chapter 2/001.png").forEach { File(tmp.root, "Alpha/$it").apply { parentFile!!.mkdirs(); writeText(it) } }
        mapOf("colorized_Chapter 1.cbz" to 3, "stitched_Chapter 2.cbz" to 4).forEach { (name, pages) ->
            ZipOutputStream(File(tmp.root, "Alpha/$name").outputStream()).use { zip -> repeat(pages) { zip.putNextEntry(ZipEntry("$it.png")); zip.closeEntry() } }
        }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        val manga = runBlocking {
            val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0))
            LibraryScanner(app, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao()).launchScan(rootId, tree)
            db.mangaDao().observeLibrary().first().single()
        }
        return open(manga.id)
    }

    private fun tagNames() = runBlocking { db.tagDao().observeAll().first().map { it.name } }

    private fun names(chapters: List<ChapterEntity>) = chapters.map { it.name }

    @Test
    fun listsFiltersSortsSelectsRenamesAndDeletesChapters() {
        val vm = openAlpha()
        // The page counts are stored as the list comes in, and the sort by pages reads them.
        await(vm.filtered) { list -> list.size == 4 && list.all { it.totalPages > 0 } }
        assertEquals(listOf("Chapter 1", "Chapter 2", "colorized_Chapter 1.cbz", "stitched_Chapter 2.cbz"), names(vm.filtered.value))
        vm.setSortOrder(SourceFilter.BY_PAGES_DESC)
        assertEquals(listOf("stitched_Chapter 2.cbz", "colorized_Chapter 1.cbz", "Chapter 1", "Chapter 2"), names(await(vm.filtered) { it.first().totalPages == 4 }))
        assertEquals(SourceFilter.BY_PAGES_DESC, open(vm.mangaId).sortOrder.value)
        vm.setSortOrder(SourceFilter.BY_NAME_ASC)

        vm.setChapterType(ChapterType.COLORIZED)
        assertEquals(listOf("colorized_Chapter 1.cbz"), names(await(vm.filtered) { it.size == 1 }))
        vm.setChapterType(ChapterType.READER)
        val original = await(vm.filtered) { it.size == 2 }
        assertEquals(listOf("Chapter 1", "Chapter 2"), names(original))
        // Select all takes what the filter shows; a long press toggles one.
        vm.selectAll()
        assertEquals(original.map { it.id }.toSet(), vm.selectedIdsFlow.value)
        vm.toggleSelection(original[0].id)
        assertEquals(setOf(original[1].id), vm.selectedIdsFlow.value)
        vm.setChapterType(ChapterType.ALL)
        val all = await(vm.filtered) { it.size == 4 }

        // Rename from the dialog: the extension stays, and the file is renamed with the row.
        val cbz = all.single { it.name == "colorized_Chapter 1.cbz" }
        RenameChapterAction(vm, cbz.id, mutableStateOf<Long?>(cbz.id))("colorized_First")
        await(vm.filtered) { list -> list.any { it.name == "colorized_First.cbz" } }
        assertTrue(File(tmp.root, "Alpha/colorized_First.cbz").isFile)
        assertFalse(File(tmp.root, "Alpha/colorized_Chapter 1.cbz").exists())
        assertEquals(emptySet<Long>(), vm.selectedIdsFlow.value)

        // Delete the selected chapter as the confirm dialog does: its folder goes, then its row.
        vm.toggleSelection(original[1].id)
        DetailActionLambda(vm, mutableStateOf(true), 0)()
        assertEquals(listOf("Chapter 1", "colorized_First.cbz", "stitched_Chapter 2.cbz"), names(await(vm.filtered) { it.size == 3 }))
        assertFalse(File(tmp.root, "Alpha/Chapter 2").exists())
        assertEquals(emptySet<Long>(), await(vm.selectedIdsFlow) { it.isEmpty() })
    }

    @Test
    fun editsTheMangaAndItsTags() {
        val vm = openAlpha()
        val manga = await(vm.mangaFlow) { it != null }!!
        val ids = await(vm.filtered) { it.size == 4 }.map { it.id }.toSet()

        // A local manga's folder takes the new title, and its chapters are found again under it.
        MangaFieldEditor(0, vm, manga, mutableStateOf(true))("Omega")
        // Imported again from there: the cover is the new folder's too.
        val renamed = await(vm.mangaFlow) { it?.title == "Omega" && it.url.endsWith("Omega") && it.thumbnailUrl!!.contains("Omega") }!!
        assertFalse(File(tmp.root, "Alpha").exists())
        awaitText("Omega/ComicInfo.xml", "<Title>Omega</Title>")
        val chapters = await(vm.filtered) { list -> list.size == 4 && list.all { it.url.contains("Omega") } }
        assertEquals(ids, chapters.map { it.id }.toSet())
        app.contentResolver.openInputStream(Uri.parse(chapters.single { it.name.startsWith("stitched") }.url))!!.close()

        // Status and rating, as their pickers send them.
        MangaEditHandler(vm, renamed, 1)("Completed")
        await(vm.mangaFlow) { it?.status == "Completed" }
        MangaEditHandler(vm, vm.mangaFlow.value!!, 2)(4)
        assertEquals(4, await(vm.mangaFlow) { it?.score == 4 }!!.score)

        // The tag sheet: create a tag, save the manga's tags, remove one, delete one everywhere.
        DetailCallbacks(1, vm)("Action")
        DetailCallbacks(0, vm)(setOf("Action", "Drama"))
        await(vm.mangaFlow) { it?.tags == "Action,Drama" }
        awaitThat({ tagNames() }) { tagNames() == listOf("Action", "Drama") }
        DetailCallbacks(0, vm)(setOf("Drama"))
        await(vm.mangaFlow) { it?.tags == "Drama" }
        awaitText("Omega/ComicInfo.xml", "<Genre>Drama</Genre>")
        val drama = runBlocking { db.tagDao().observeAll().first().single { it.name == "Drama" } }
        DetailCallbacks(2, vm)(drama)
        await(vm.mangaFlow) { it?.tags == "" }
        awaitThat({ tagNames() }) { tagNames() == listOf("Action") }

        // A manga from the browser keeps its folder and URL; only its row changes.
        DetailCallbacks(0, vm)(setOf("Browser"))
        val browser = await(vm.mangaFlow) { it?.tags == "Browser" }!!
        MangaFieldEditor(0, vm, browser, mutableStateOf(true))("Sigma")
        assertEquals(browser.url, await(vm.mangaFlow) { it?.title == "Sigma" }!!.url)
        assertTrue(File(tmp.root, "Omega").isDirectory)
    }

    @Test
    fun chapterTypeFilterGoesByTheNamePrefix() {
        val vm = open(0)
        val names = listOf("Chapter 1", "COLORIZED_2", "colorized_3.cbz", "colorized4", "my_colorized_5", "Translated_6", "stitched_7")
        val chapters = names.mapIndexed { i, name -> ChapterEntity(id = i + 1L, mangaId = 0, url = name, name = name, dateUpload = 0, chapterNumber = i.toFloat(), sourceOrder = i) }
        val byType = ChapterType.values().associateWith { type -> names(vm.chapterTypeFilter(chapters, SourceFilter.BY_NUMBER_ASC, type)) }
        assertEquals(mapOf(
            ChapterType.ALL to names,
            // Original: none of the three prefixes, in any case; a prefix needs its underscore.
            ChapterType.READER to listOf("Chapter 1", "colorized4", "my_colorized_5"),
            ChapterType.COLORIZED to listOf("COLORIZED_2", "colorized_3.cbz"),
            ChapterType.TRANSLATED to listOf("Translated_6"),
            ChapterType.STITCHED to listOf("stitched_7"),
        ), byType)
    }
}
