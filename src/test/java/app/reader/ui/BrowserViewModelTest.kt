package app.reader.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        AppDatabase.getInstance(app).close()
        AppDatabase.instance = null
    }

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "still ${what()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun BrowserViewModel.sourceNames() = (customSources.value as List<*>).map { (it as BrowserCustomSourceEntity).name }

    @Test
    fun addingOneCustomSourceAndRemovingAnotherShowsInTheCustomSources() {
        val viewModel = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[BrowserViewModel::class.java]
        // The screen collects these; before a page opens, its URL is null.
        for (flow in listOf(viewModel.customSources, viewModel.currentSite, viewModel.isSupportedPage, viewModel.mangaCatalog)) {
            viewModel.viewModelScope.launch { flow.collect() }
        }
        viewModel.addCustomSource("Old", "https://old.example")
        await({ viewModel.sourceNames() }) { viewModel.sourceNames() == listOf("Old") }
        val old = (viewModel.customSources.value as List<*>).single() as BrowserCustomSourceEntity

        viewModel.addCustomSource("New", "https://new.example")
        viewModel.removeCustomSource(old)
        await({ viewModel.sourceNames() }) { viewModel.sourceNames() == listOf("New") }
        assertEquals(listOf(BrowserCustomSourceEntity(old.id + 1, "New", "https://new.example")), viewModel.customSources.value)

        viewModel.currentUrl.value = "https://mangadex.org/title/1"
        await({ viewModel.currentSite.value }) { viewModel.isSupportedPage.value == true }
        assertEquals(2, (viewModel.currentSite.value as ChapterUrlMatcher).kind)
        assertEquals(false, viewModel.mangaCatalog.value)
    }

    @Test
    fun theAddressBarOpensAUrlAndSearchesOtherText() {
        assertEquals("https://example.com/manga", BrowserViewModel.normalizeUrl(" example.com/manga "))
        assertEquals("http://127.0.0.1:8080/a", BrowserViewModel.normalizeUrl("http://127.0.0.1:8080/a"))
        assertEquals("https://www.google.com/search?q=one+piece", BrowserViewModel.normalizeUrl("one piece"))
        assertEquals("", BrowserViewModel.normalizeUrl("  "))
    }
}
