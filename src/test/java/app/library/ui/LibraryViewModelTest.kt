package app.library.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.eldetia.komxreader.data.freshPreferenceSingletons
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.MangaEntity
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FolderDocumentsProvider

@RunWith(RobolectricTestRunner::class)
class LibraryViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var vm: LibraryViewModel

    @Before
    fun create() {
        freshPreferenceSingletons()
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(LibraryViewModel::class.java)
        // The screen collects these; without a collector they keep their initial value.
        listOf(vm.filteredItems, vm.categoriesState, vm.rootsState).forEach { vm.viewModelScope.launch { it.collect {} } }
    }

    @After
    fun close() {
        vm.viewModelScope.cancel()
        AppDatabase.getInstance(app).close()
        AppDatabase.instance = null
    }

    /** Runs the main looper until the state satisfies [until]. */
    private fun <T> await(state: StateFlow<T>, until: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            state.value.let { if (until(it)) return it }
            check(System.currentTimeMillis() < deadline) { "still ${state.value}" }
            Thread.sleep(10)
        }
    }

    /** Writes two manga (image-folder chapters, a CBZ) and adds their folder as the picker would. */
    private fun addFolder(): Map<String, MangaEntity> {
        listOf("Chapter 1", "Chapter 2").forEach { ch -> listOf("001.jpg", "002.jpg").forEach { File(tmp.root, "Alpha/$ch/$it").apply { parentFile!!.mkdirs(); writeText(it) } } }
        ZipOutputStream(File(tmp.root, "Beta").apply { mkdirs() }.resolve("ch 1.cbz").outputStream()).use { zip ->
            listOf("01.jpg", "02.jpg").forEach { zip.putNextEntry(ZipEntry(it)); zip.write(it.toByteArray()); zip.closeEntry() }
        }
        // The default categories are seeded when the model starts.
        await(vm.categoriesState) { cats -> cats.any { it.name == "Local" && it.isSystem } && cats.any { it.name == "Browser" } }
        runBlocking { vm.addLibraryRoot(FolderDocumentsProvider.serve(tmp.root)) }
        return await(vm.filteredItems) { it?.size == 2 }!!.map { it as MangaEntity }.associateBy { it.title }
    }

    private fun chapterCount(manga: MangaEntity) = runBlocking { AppDatabase.getInstance(app).chapterDao().getChapters(manga.id).first().size }

    @Test
    fun addedFolderListsBothMangaAndACategoryListsItsManga() {
        val library = addFolder()
        assertEquals(mapOf("Alpha" to 2, "Beta" to 1), library.mapValues { chapterCount(it.value) })
        assertEquals(listOf(tmp.root.name), await(vm.rootsState) { it.isNotEmpty() }.map { it.displayName })
        assertEquals(1, vm.categoriesState.value.count { it.name == "Local" })

        runBlocking { vm.insertCategory("Favourites") }
        val favourites = await(vm.categoriesState) { cats -> cats.any { it.name == "Favourites" } }.single { it.name == "Favourites" }
        vm.toggleSelection(library.getValue("Beta").id)
        // As the category picker's confirm does: the selected manga get the chosen categories.
        runBlocking { vm.categoryDao.replaceMangaCategories(vm.selectedIds.value.toList(), listOf(favourites.id)) }
        assertEquals(mapOf(favourites.id to true), runBlocking { vm.computeCategoryStates() }.filterValues { it != false })
        vm.clearSelection()

        vm.mutableLastCategoryId.value = favourites.id
        assertEquals(listOf("Beta"), await(vm.filteredItems) { it?.size == 1 }!!.map { (it as MangaEntity).title })
    }

    @Test
    fun selectAllThenDeleteSelectedRemovesOnlyTheSelected() {
        val library = addFolder()
        vm.selectAll()
        assertEquals(library.values.map { it.id }.toSet(), vm.selectedIds.value)

        vm.toggleSelection(library.getValue("Alpha").id)
        vm.deleteSelected()
        assertEquals(listOf("Alpha"), await(vm.filteredItems) { it?.size == 1 }!!.map { (it as MangaEntity).title })
        assertEquals(emptySet<Long>(), await(vm.selectedIds) { it.isEmpty() })
    }
}
