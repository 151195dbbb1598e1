/*
 * Callable that receives the new chapter name and starts renameChapter in the view model's
 * coroutine scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("FunctionName", "ClassName")
class RenameChapterAction(
    private val viewModel: MangaDetailViewModel,
    private val chapterId: Long,
    private val renameState: MutableState<Long?>
) : (String) -> Unit {
    override fun invoke(newName: String) {
            // launch returns at once, so the two resets below run before the rename completes, and
            // even if it fails.
            viewModel.viewModelScope.launch {
                viewModel.renameChapter(chapterId, newName)
            }
            renameState.value = null
            viewModel.clearSelection()
    }
}
