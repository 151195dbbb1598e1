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

    /** Runs the main looper (the view model's scope) until the custom sources show [names]. */
    private fun awaitSources(viewModel: BrowserViewModel, names: List<String>) {
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.customSources.value as List<*>).map { (it as BrowserCustomSourceEntity).name } != names) {
            check(System.currentTimeMillis() < deadline) { "custom sources still ${viewModel.customSources.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun addingOneCustomSourceAndRemovingAnotherShowsInTheCustomSources() {
        val viewModel = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[BrowserViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.customSources.collect() }
        viewModel.addCustomSource("Old", "https://old.example")
        awaitSources(viewModel, listOf("Old"))
        val old = (viewModel.customSources.value as List<*>).single() as BrowserCustomSourceEntity

        viewModel.addCustomSource("New", "https://new.example")
        viewModel.removeCustomSource(old)
        awaitSources(viewModel, listOf("New"))
        assertEquals(listOf(BrowserCustomSourceEntity(old.id + 1, "New", "https://new.example")), viewModel.customSources.value)
    }

    @Test
    fun theAddressBarOpensAUrlAndSearchesOtherText() {
        assertEquals("https://example.com/manga", BrowserViewModel.normalizeUrl(" example.com/manga "))
        assertEquals("http://127.0.0.1:8080/a", BrowserViewModel.normalizeUrl("http://127.0.0.1:8080/a"))
        assertEquals("https://www.google.com/search?q=one+piece", BrowserViewModel.normalizeUrl("one piece"))
        assertEquals("", BrowserViewModel.normalizeUrl("  "))
    }
}
