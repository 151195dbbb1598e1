package app.explorer

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.eldetia.komxreader.MainActivity
import app.reader.ReaderViewModel
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FolderDocumentsProvider
import testing.FreshDatabase

// A phone-sized screen: the explorer's empty view and the main screen's bars do not fit on
// Robolectric's default 320x470.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FileExplorerTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun png(width: Int) = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** The view model of a navigation entry (kept in the activity's NavControllerViewModel). */
    private inline fun <reified T> entryViewModel(): T {
        val store = compose.activity.viewModelStore
        val nav = store.keys().mapNotNull { store[it] }.single { it.javaClass.name == "androidx.navigation.NavControllerViewModel" }
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>
        return stores.values.filterIsInstance<ViewModelStore>().firstNotNullOf { s -> s.keys().firstNotNullOfOrNull { s[it] as? T } }
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /** Folders first, then names without case; the text file is listed but not readable; the CBZ opens on its first page. */
    @Test
    fun picksAFolderGoesIntoAFolderAndBackAndOpensAnArchiveInTheReader() {
        File(tmp.root, "Chapter 1").mkdir()
        File(tmp.root, "Chapter 1/001.png").writeBytes(png(10))
        File(tmp.root, "B.png").writeBytes(png(20))
        File(tmp.root, "a.png").writeBytes(png(30))
        File(tmp.root, "notes.txt").writeText("notes")
        ZipOutputStream(File(tmp.root, "book.cbz").outputStream()).use { zip ->
            listOf("p10.png" to png(50), "p2.png" to png(40)).forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        val tree = FolderDocumentsProvider.serve(tmp.root)
        // The main screen's Explorer tab.
        compose.onNode(hasText("Explorer") and isSelectable()).performClick()
        compose.waitForIdle()

        compose.onNodeWithText("Open folder").performClick()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))

        shown("notes.txt")
        compose.onNodeWithText(tmp.root.name).assertExists()
        val names = listOf("Chapter 1", "a.png", "B.png", "book.cbz", "notes.txt")
        assertEquals(names, names.sortedBy { top(it) })
        // Analysed in batches: everything but the text file is readable.
        val explorer = entryViewModel<ExplorerViewModel>()
        compose.waitUntil(10_000) { explorer.itemsFlow.value.none { it.isChecking } }
        assertEquals(listOf(true, true, true, true, false), explorer.itemsFlow.value.map { it.isReadable })

        compose.onNodeWithText("Chapter 1").performClick()
        shown("001.png")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        shown("notes.txt")
        compose.onNodeWithText(tmp.root.name).assertExists()

        // The reader on the archive's first page of two, pages in natural order.
        compose.onNodeWithText("book.cbz").performClick()
        shown("2")
        compose.onNodeWithText("1").assertExists()
        compose.onNodeWithText("book.cbz").assertExists()
        // The first page is p2.png (40 wide), read out of the archive by the image loader.
        val page = entryViewModel<ReaderViewModel>().pages.value.first()
        val result = runBlocking { compose.activity.imageLoader.execute(ImageRequest.Builder(compose.activity).data(page).build()) }
        assertEquals(40, (result as SuccessResult).drawable.intrinsicWidth)
    }

    /** A PNG opened from the Explorer tab is a chapter of one page: page 1 of 1, the image itself. */
    @Test
    fun opensAnImageAsAChapterOfOnePage() {
        File(tmp.root, "a.png").writeBytes(png(30))
        val tree = FolderDocumentsProvider.serve(tmp.root)
        compose.onNode(hasText("Explorer") and isSelectable()).performClick()
        compose.onNodeWithText("Open folder").performClick()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        shown("a.png")

        compose.onNodeWithText("a.png").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("1")).fetchSemanticsNodes().size == 2 }
        val page = entryViewModel<ReaderViewModel>().pages.value.single()
        val result = runBlocking { compose.activity.imageLoader.execute(ImageRequest.Builder(compose.activity).data(page).build()) }
        assertEquals(30, (result as SuccessResult).drawable.intrinsicWidth)
    }
}
