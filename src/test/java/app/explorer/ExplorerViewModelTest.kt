package app.explorer

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FolderDocumentsProvider

@RunWith(RobolectricTestRunner::class)
class ExplorerViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val vm = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(ExplorerViewModel::class.java)

    private fun write(path: String) = File(tmp.root, path).apply { parentFile!!.mkdirs(); writeText(path) }

    private fun zip(path: String, vararg entries: String) = ZipOutputStream(File(tmp.root, path).outputStream()).use { zip ->
        entries.forEach { zip.putNextEntry(ZipEntry(it)); zip.write(it.toByteArray()); zip.closeEntry() }
    }

    /** Runs the main looper until the folder [title] is listed and every entry is analysed. */
    private fun listed(title: String): List<ExplorerItem> {
        val end = System.currentTimeMillis() + 10_000
        while (vm.loadingFlow.value || vm.titleFlow.value != title || vm.itemsFlow.value.any { it.isChecking }) {
            assertTrue("still loading $title: ${vm.titleFlow.value} ${vm.itemsFlow.value}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return vm.itemsFlow.value
    }

    @Test
    fun pickedFolderListsSortedAnalysedEntriesAndGoesIntoAFolderAndBack() {
        write("Chapter 1/001.png"); write("Chapter 1/002.png")
        write("a.png"); write("B.jpg"); write("notes.txt")
        zip("c.cbz", "01.jpg", "02.jpg")
        val tree = FolderDocumentsProvider.serve(tmp.root)

        vm.onFolderSelected(app, tree)

        assertEquals(listOf(tree), app.contentResolver.persistedUriPermissions.map { it.uri })
        val root = listed(tmp.root.name)
        // Folders first, then names without regard to case; only the text file is unreadable.
        assertEquals(listOf("Chapter 1" to true, "a.png" to true, "B.jpg" to true, "c.cbz" to true, "notes.txt" to false),
            root.map { it.name to it.isReadable })
        assertEquals("01.jpg", File(root[3].thumbnailUri!!.path!!).readText())

        vm.navigateTo(root[0].uri, root[0].name)
        assertEquals(listOf("001.png", "002.png"), listed("Chapter 1").map { it.name })
        vm.navigateBack()
        assertEquals(root.map { it.name }, listed(tmp.root.name).map { it.name })
        assertEquals(tree, vm.uriFlow.value)
        vm.navigateBack()
        assertEquals(listOf(null, "File Explorer", emptyList<ExplorerItem>()), listOf(vm.uriFlow.value, vm.titleFlow.value, vm.itemsFlow.value))
    }

    @Test
    fun readableMeansImagesOnlyFoldersImagesAndImagesOnlyArchives() {
        write("pages/01.jpg"); write("pages/.nomedia")
        write("mixed/01.jpg"); write("mixed/sub/02.jpg")
        write("notes/01.jpg"); write("notes/info.txt")
        File(tmp.root, "empty").mkdir()
        write("photo.WEBP")
        zip("mac.cbz", "__MACOSX/._01.jpg", "01.jpg", "pages/02.png")
        zip("text.zip", "01.jpg", "info.txt")

        vm.onFolderSelected(app, FolderDocumentsProvider.serve(tmp.root))

        val readable = listed(tmp.root.name).associate { it.name to it.isReadable }
        assertEquals(mapOf("empty" to false, "mixed" to false, "notes" to false, "pages" to true,
            "mac.cbz" to true, "photo.WEBP" to true, "text.zip" to false), readable)
    }
}
