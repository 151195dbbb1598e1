package app.comic

import android.net.Uri
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FolderDocumentsProvider
import work.LibraryDatabase

@RunWith(RobolectricTestRunner::class)
class LibraryScannerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(context)
    private val scanner = LibraryScanner(context, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao())

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
    }

    private fun write(path: String, text: String = path) = File(tmp.root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    private fun cbz(path: String, vararg entries: String) = ZipOutputStream(File(tmp.root, path).apply { parentFile!!.mkdirs() }.outputStream()).use { zip ->
        entries.forEach { zip.putNextEntry(ZipEntry(it)); zip.write(it.toByteArray()); zip.closeEntry() }
    }

    /** Serves the temp folder, stores it as a library root and scans it as adding a folder does. */
    private fun addFolder(): Long = runBlocking {
        val tree = FolderDocumentsProvider.serve(tmp.root)
        db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0)).also { scanner.launchScan(it, tree) }
    }

    private fun rescan() = runBlocking { db.libraryRootDao().getAllRoots().forEach { scanner.launchScan(it.id, Uri.parse(it.uri)) } }

    private fun library(): Map<String, MangaEntity> = runBlocking {
        val local = db.categoryDao().getCategories().first().single { it.name == "Local" && it.isSystem }
        db.categoryDao().getMangaInCategory(local.id).first().associateBy { it.title }
    }

    private fun chapters(manga: MangaEntity?) = runBlocking { db.chapterDao().getChapters(manga!!.id).first() }

    @Test
    fun addingAFolderStoresItsMangaChaptersMetadataAndPages() = runBlocking {
        listOf("Chapter 1", "Chapter 2", "Chapter 10.5").forEach { ch -> listOf("001.jpg", "002.png", "003.webp").forEach { write("Alpha/$ch/$it") } }
        write("Alpha/Chapter 2/notes.txt")
        cbz("Beta/ch 3.cbz", "01.jpg", "02.jpg", "pages/03.png", "info.txt")
        write("Beta/ComicInfo.xml", "<ComicInfo><Title>Beta Story</Title><Writer>Ann Author</Writer><Genre>Action, , Drama </Genre></ComicInfo>")
        write("loose.jpg")

        val rootId = addFolder()

        val library = library()
        assertEquals(setOf("Alpha", "Beta Story"), library.keys)
        val alpha = library.getValue("Alpha")
        val beta = library.getValue("Beta Story")
        assertEquals(listOf(rootId, rootId), listOf(alpha.rootId, beta.rootId))
        assertEquals(listOf("Ann Author", "Action, , Drama "), listOf(beta.author, beta.tags))
        assertEquals(listOf("Action", "Drama"), db.tagDao().observeAll().first().map { it.name })
        // Newest number first; sourceOrder follows the names' string order.
        assertEquals(listOf(Triple("Chapter 10.5", 10.5f, 1), Triple("Chapter 2", 2f, 2), Triple("Chapter 1", 1f, 0)),
            chapters(alpha).map { Triple(it.name, it.chapterNumber, it.sourceOrder) })
        assertEquals(listOf("ch 3.cbz" to 3f), chapters(beta).map { it.name to it.chapterNumber })
        assertEquals(listOf(3, 3, 3, 3), (chapters(alpha) + chapters(beta)).map { scanner.countArchivePages(it) })
        // Covers: the first chapter folder's first image, and the archive's first image copied out.
        assertTrue(alpha.thumbnailUrl!!.endsWith(Uri.encode("Alpha/Chapter 1/001.jpg")))
        assertEquals("01.jpg", File(Uri.parse(beta.thumbnailUrl).path!!).readText())

        scanner.writeComicInfo(alpha.copy(author = "Al Writer", tags = "Comedy"))
        val written = File(tmp.root, "Alpha/ComicInfo.xml")
        assertTrue(written.readText().contains("<Writer>Al Writer</Writer>"))
        written.setLastModified(System.currentTimeMillis() + 60_000)
        rescan()
        val rescanned = library().getValue("Alpha")
        assertEquals(listOf(alpha.id, "Al Writer", "Comedy"), listOf(rescanned.id, rescanned.author, rescanned.tags))
        assertEquals(3, chapters(rescanned).size)
    }

    @Test
    fun chaptersFollowTheNamingLooseImageAndDepthRules() {
        listOf("Chapter 10.5", "ch 3", "ch.4", "Vol 2 Chapter 7", "Vol 5", "Extras").forEach { write("Numbers/$it/1.jpg") }
        write("Loose/1.jpg"); write("Loose/2.jpg")
        write("LooseAndFolder/cover.jpg"); write("LooseAndFolder/Chapter 1/1.jpg")
        write("LooseAndArchive/cover.jpg"); cbz("LooseAndArchive/Chapter 1.zip", "1.jpg")
        write("Deep/A/B/C/1.jpg"); write("Deep/A/B/C2/D/1.jpg")
        cbz("Deep/A/B/x.cbz", "1.jpg"); cbz("Deep/A/B/C3/y.cbz", "1.jpg")

        addFolder()

        val library = library()
        assertEquals(mapOf("Chapter 10.5" to 10.5f, "ch 3" to 3f, "ch.4" to 4f, "Vol 2 Chapter 7" to 7f, "Vol 5" to 5f, "Extras" to -1f),
            chapters(library["Numbers"]).associate { it.name to it.chapterNumber })
        val loose = chapters(library["Loose"]).single()
        assertEquals(listOf("Loose", 1f, library.getValue("Loose").url), listOf(loose.name, loose.chapterNumber, loose.url))
        assertEquals(listOf("Chapter 1"), chapters(library["LooseAndFolder"]).map { it.name })
        assertEquals(listOf("Chapter 1.zip"), chapters(library["LooseAndArchive"]).map { it.name })
        // Chapter folders and archives count down to three levels below the manga folder.
        assertEquals(setOf("C", "x.cbz"), chapters(library["Deep"]).map { it.name }.toSet())
    }

    @Test
    fun rescanDropsAChapterWhoseFolderIsGoneAndKeepsOneThatMoved() {
        write("Series/Chapter 1/1.jpg"); write("Series/Chapter 2/1.jpg"); write("Series/Chapter 3/1.jpg")
        write("Series/Vol A/Chapter 9/1.jpg"); write("Series/Vol B/Chapter 9/1.jpg")
        addFolder()
        val before = chapters(library()["Series"]).associateBy { it.name }

        File(tmp.root, "Series/Chapter 2").deleteRecursively()
        File(tmp.root, "Series/Volume 1").mkdir()
        File(tmp.root, "Series/Chapter 1").renameTo(File(tmp.root, "Series/Volume 1/Chapter 1"))
        rescan()

        val after = chapters(library()["Series"]).associateBy { it.name }
        assertEquals(setOf("Chapter 1", "Chapter 3", "Chapter 9"), after.keys)
        // Chapters of the same name in two volumes keep one row each, at their own folders.
        assertEquals(listOf("Vol A", "Vol B"), chapters(library()["Series"]).filter { it.name == "Chapter 9" }
            .map { Uri.decode(it.url).substringBeforeLast("/").substringAfterLast("/") }.sorted())
        assertEquals(before.getValue("Chapter 1").id, after.getValue("Chapter 1").id)
        assertTrue(after.getValue("Chapter 1").url.endsWith(Uri.encode("Series/Volume 1/Chapter 1")))
    }
}
