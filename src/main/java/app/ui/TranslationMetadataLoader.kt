/*
 * Reads the cached translation session file, if it exists, and publishes its OCR chunks to the
 * view model. When clearMetadata is set, a session with chunks emits the paused event, while an
 * empty session rolls the status back in a new view-model coroutine. The class adapts this
 * function to a suspend lambda that takes a CoroutineScope and ignores it.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

suspend fun loadTranslationMetadata(viewModel: MangaDetailViewModel, clearMetadata: Boolean) {
    val context: Context = viewModel.getApplication<Application>()
    Json { ignoreUnknownKeys = true }
    val metaFile = File(context.cacheDir, "translation_metadata.json")
    if (metaFile.exists()) {
        val jsonParser = Json { ignoreUnknownKeys = true; allowStructuredMapKeys = true }
        // A parse failure of any Exception yields null, so an unreadable file is skipped silently
        // and no view-model state changes.
        val session = try {
            jsonParser.decodeFromString(
                AdvancedImageTextProcessor.TranslationSession.serializer(),
                metaFile.readText()
            )
        } catch (e: Exception) {
            null
        }
        if (session != null) {
            viewModel.chunks.value = session.ocrChunks
            if (clearMetadata && session.ocrChunks.isNotEmpty()) {
                viewModel.translationEvents.emit(PausedState.INSTANCE)
            } else if (session.ocrChunks.isEmpty() && clearMetadata) {
                viewModel.viewModelScope.launch { viewModel.rollbackStatus() }
            }
        }
    }
}

/** The launch block app.comic.EmitRouter's kind 2 starts when a text work other than INPAINT succeeds. */
class TranslationMetadataLoader(private val viewModel: MangaDetailViewModel, private val clearMetadata: Boolean, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadTranslationMetadata(viewModel, clearMetadata)
}
