package app.reader

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.comic.LibraryScanner
import app.media2.ZipArchive
import app.settings.SettingsViewModel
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.FolderDocumentsProvider
import work.LibraryDatabase

@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.getInstance(context)

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
    }

    private fun png(width: Int) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, 10, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** The reader of a route's arguments, created by the default factory as a navigation entry does. */
    private fun open(chapterId: Long, externalUri: String? = null): Pair<ActivityController<ComponentActivity>, ReaderViewModel> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java, Intent().putExtra("chapterId", chapterId).putExtra("externalUri", externalUri)).setup()
        return controller to ViewModelProvider(controller.get())[ReaderViewModel::class.java]
    }

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun readsACbzChapterInPageOrderThenGoesOnToTheNextChapterKeepingTheProgress() = runBlocking {
        val cbz = File(tmp.root, "Series/ch 1.cbz").apply { parentFile!!.mkdirs() }
        ZipOutputStream(cbz.outputStream()).use { zip ->
            listOf("p10.png" to png(30), "notes.txt" to byteArrayOf(1), "p2.png" to png(20), "p1.webp" to byteArrayOf(2), "p1.png" to png(10))
                .forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        File(tmp.root, "Series/ch 2").mkdirs()
        listOf("c.png", "b.png", "a.png").forEach { File(tmp.root, "Series/ch 2/$it").writeBytes(png(5)) }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, tree.toString(), "Comics", 0))
        LibraryScanner(context, LibraryDatabase(db.mangaDao(), db.chapterDao()), db.categoryDao(), db.tagDao()).launchScan(rootId, tree)
        val local = db.categoryDao().getCategories().first().single { it.name == "Local" }
        val manga = db.categoryDao().getMangaInCategory(local.id).first().single()
        val (first, second) = db.chapterDao().getChapters(manga.id).first().sortedBy { it.chapterNumber }

        val (activity, reader) = open(first.id)
        val pages = await { reader.pages.value.takeIf { it.size == 3 } }
        // Natural order of the names, one page per name whatever its extensions, images only.
        assertEquals(listOf("/p1.png", "/p2.png", "/p10.png"), pages.map { it.path })
        context.contentResolver.openFileDescriptor(android.net.Uri.parse(first.url), "r")!!.use { archive ->
            assertEquals(listOf(10, 20, 30), pages.map { ImageIO.read(ZipArchive(archive).get(it.path!!.drop(1))).width })
        }
        assertEquals(second.id, await { reader.nextChapterId.value })

        // The end of the chapter, as the pager reaches it: the last page, then past it.
        reader.updateCurrentPage(2)
        reader.markChapterRead()
        // The next chapter is opened after that save, as the end sheet's button comes after it.
        await { runBlocking { db.chapterDao().getChapter(first.id) }!!.takeIf { it.read } }
        reader.launchLoad()
        reader.navigateChapter(1)
        assertEquals(second.id, await { reader.currentChapter.value?.takeIf { it.id == second.id } }.id)
        assertEquals(listOf("a.png", "b.png", "c.png"), await { reader.pages.value.takeIf { it.size == 3 } }.map { it.lastPathSegment!!.substringAfterLast('/') })
        val read = await { runBlocking { db.chapterDao().getChapter(first.id) }!!.takeIf { it.read && it.totalPages > 0 } }
        assertEquals(listOf(2, 3), listOf(read.lastPageRead, read.totalPages))

        // Leaving the reader keeps the page reached in the chapter open.
        reader.updateCurrentPage(1)
        activity.destroy()
        val kept = db.chapterDao().getChapter(second.id)!!
        assertEquals(listOf(false, 1), listOf(kept.read, kept.lastPageRead))

        // The archive opened as an external file reads the same, under its file name.
        val (_, external) = open(-1L, first.url)
        assertEquals(pages.map { it.path }, await { external.pages.value.takeIf { it.size == 3 } }.map { it.path })
        assertEquals("ch 1.cbz", external.title.value)
    }

    @Test
    fun keepsTheReaderSettingsForTheNextReader() {
        val (_, reader) = open(-1L)
        reader.setReadingMode(ReadingMode.WEBTOON)
        reader.setReadingDirection(ReadingDirection.RTL)
        reader.setScreenDim(75)

        val (_, next) = open(-1L)
        assertEquals(listOf(ReadingMode.WEBTOON, ReadingDirection.RTL, 60), listOf(next.readingMode.value, next.readingDirection.value, next.screenDim.value))
        // The reader defaults changed in settings reach an open reader.
        ViewModelProvider.AndroidViewModelFactory(context).create(SettingsViewModel::class.java).setScaleType(ScaleType.FIT_WIDTH)
        await { next.scaleType.value.takeIf { it == ScaleType.FIT_WIDTH } }
    }
}
