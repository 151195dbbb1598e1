/*
 * Queues a one-time text detection job for the selected chapters of the current manga, then clears
 * the selection and ends loading. With no manga or no selection, it only ends loading.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker

class MangaTextProcessorScheduler(
    private val viewModel: MangaDetailViewModel,
    private val loadingState: MutableState<Boolean>,
) : (String, String, Boolean, String, Int) -> Unit {
    override operator fun invoke(
        src: String,
        target: String,
        isV: Boolean,
        mode: String,
        chunkSize: Int,
    ) {
        val m = viewModel.mangaFlow.value
        if (m == null) {
            loadingState.value = false
            return
        }

        // The selection is copied into a LongArray because work data accepts primitive arrays, not
        // lists.
        val selection = viewModel.selectedIdsFlow.value.toLongArray()
        if (selection.isEmpty()) {
            loadingState.value = false
            return
        }

        // KEY_MODE is fixed to DETECT; the languages, orientation, preprocessing mode and chunk
        // size pass through unchanged.
        val inputData =
            workDataOf(
                "KEY_MANGA_ROOT_URI" to m.url,
                "KEY_CHAPTER_IDS" to selection,
                "KEY_MODE" to "DETECT",
                "KEY_SOURCE_LANG" to src,
                "KEY_TARGET_LANG" to target,
                "KEY_IS_VERTICAL" to isV,
                "KEY_PREPROCESSING" to mode,
                "KEY_CHUNK_SIZE" to chunkSize,
            )
        // The tag lets these jobs be found or cancelled by tag later.
        val request =
            OneTimeWorkRequestBuilder<AdvancedImageTextProcessorWorker>()
                .setInputData(inputData)
                .addTag("manga_text_processor_tag")
                .build()

        // The view model's WorkManager; the unique name it was enqueued under here is not known.
        viewModel.workScheduler.holder.enqueue(request)
        viewModel.clearSelection()
        loadingState.value = false
    }
}
