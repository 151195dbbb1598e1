/*
 * Handles the confirm action of a folder-name dialog, and is itself a no-argument function so it
 * can be passed wherever a callback is expected. Mode 0 schedules a background merge of the
 * selected manga into a new folder through the view model's work scheduler. Any other mode
 * launches folder creation in the view model's coroutine scope. In both modes a blank name does
 * nothing, so the dialog stays open.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.library.ui.LibraryViewModel
import com.eldetia.komxreader.core.ai.MangaMergeWorker
import kotlinx.coroutines.launch

class FolderNameAction(
    val viewModel: LibraryViewModel,
    val nameInput: MutableState<String>,
    val dialogVisible: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Merge the selected manga into a new folder
            0 -> {
                if (!nameInput.value.isBlank()) {
                    val newFolderName = nameInput.value
                    val mangaIds = viewModel.selectedIds.value.toLongArray()
                    val libraryRootUri = viewModel.libraryRootUri.value
                    // The merge needs at least two selected ids and a known library root. Without
                    // them nothing is enqueued, yet the dialog below still closes.
                    if (mangaIds.size >= 2 && !newFolderName.isBlank() && libraryRootUri != null) {
                        val inputData = workDataOf(
                            "KEY_MANGA_IDS" to mangaIds,
                            "KEY_NEW_FOLDER_NAME" to newFolderName,
                            "KEY_LIBRARY_ROOT_URI" to libraryRootUri
                        )
                        val request = OneTimeWorkRequestBuilder<MangaMergeWorker>()
                            .setInputData(inputData)
                            .build()
                        // Every merge is enqueued under the same unique work name; with KEEP, one
                        // asked for while another is pending or running is dropped.
                        viewModel.workScheduler.enqueueUniqueWork("manga_merge_work", ExistingWorkPolicy.KEEP, request)
                        // The ids were already copied into a new array for the work input, so
                        // clearing the selection here does not change the request.
                        viewModel.clearSelection()
                    }
                    dialogVisible.value = false
                }
            }
            // Create a folder with the entered name
            else -> {
                if (!nameInput.value.isBlank()) {
                    val name = nameInput.value
                    // createFolder runs as a coroutine, so the dialog closes at once instead of
                    // waiting for the folder to be created.
                    viewModel.viewModelScope.launch {
                        viewModel.createFolder(name)
                    }
                    dialogVisible.value = false
                }
            }
        }
    }
}
