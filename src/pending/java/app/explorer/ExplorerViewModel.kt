package app.explorer

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExplorerViewModel(application: Application) : AndroidViewModel(application) {
    var currentUri: Uri? = null
    var loadJob: Job? = null

    val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "gif")
    val archiveExtensions = setOf("zip", "cbz")

    private val uriState = MutableStateFlow<Uri?>(null)
    val uriFlow: StateFlow<Uri?> = uriState.asStateFlow()

    private val titleState = MutableStateFlow("File Explorer")
    val titleFlow: StateFlow<String> = titleState.asStateFlow()

    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow: StateFlow<List<Any>> = itemsState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val history = mutableListOf<Pair<Uri, String>>()

    val cache = ConcurrentHashMap<Any, Any>()

    fun navigateTo(uri: Uri, title: String) {
        // Re-selecting the folder already shown does nothing, so history gets no duplicate entry.
        if (uriState.value == uri) return

        // currentUri keeps the first folder opened and is cleared only by navigateBack at the
        // root.
        if (currentUri == null) {
            currentUri = uri
        }

        // Cancelling the previous load keeps a slower earlier listing from overwriting this
        // folder's items.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadFolder(uri, title, addToHistory = true) }
    }

    fun cacheThumbnail(folder: ZipInputStream, uri: Uri): Uri? {
        val cacheDir = File(getApplication<Application>().cacheDir, "explorer_thumbs")
        if (!cacheDir.exists()) cacheDir.mkdirs()

        val fileName = "thumb_${uri.toString().hashCode()}.jpg"
        val outFile = File(cacheDir, fileName)

        // An existing thumbnail is reused without reading the stream.
        if (outFile.exists()) return Uri.fromFile(outFile)

        return try {
            // copyTo reads the ZipInputStream only to the end of its current entry.
            outFile.outputStream().use { out ->
                folder.copyTo(out)
            }
            Uri.fromFile(outFile)
        } catch (_: Exception) {
            null
        }
    }

    fun navigateBack() {
        // The last history entry is the folder on screen. Dropping it makes the one before
        // current, which is reloaded without being pushed again.
        if (history.size > 1) {
            history.removeAt(history.lastIndex)
            val prev = history.last()
            loadJob?.cancel()
            loadJob = viewModelScope.launch { loadFolder(prev.first, prev.second, addToHistory = false) }
        } else {
            history.clear()
            uriState.value = null
            currentUri = null
            titleState.value = "File Explorer"
            itemsState.value = emptyList()
        }
    }

    // Lists the folder's subfolders, images and archives and publishes them with its uri and title.
    private suspend fun loadFolder(uri: Uri, title: String, addToHistory: Boolean) {
        loadingState.value = true
        // History is recorded before listing starts, so back navigation works even if the load is
        // cancelled.
        if (addToHistory) {
            history.add(uri to title)
        }
        uriState.value = uri
        titleState.value = title
        try {
            itemsState.value = withContext(Dispatchers.IO) {
                // Names without a dot get an empty extension and pass only as directories. A null
                // tree yields an empty list.
                DocumentFile.fromTreeUri(getApplication<Application>(), uri)?.listFiles().orEmpty().filter { file ->
                    val extension = file.name?.substringAfterLast('.', "")?.lowercase().orEmpty()
                    file.isDirectory || extension in imageExtensions || extension in archiveExtensions
                }
            }
        } finally {
            // Runs on cancellation or a listing error too, so loading never stays on.
            loadingState.value = false
        }
    }
}
