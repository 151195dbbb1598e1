package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DetailActionLambda(
    val viewModel: MangaDetailViewModel,
    val flagState: MutableState<Boolean>,
    val branch: Int
) : () -> Unit {
    override fun invoke() {
        // Branch 0 deletes the current selection; any other value stops colorization work.
        when (branch) {
            0 -> {
                val detailViewModel = viewModel
                val selected = detailViewModel.selectedIdsFlow.value
                if (selected.isNotEmpty()) {
                    // The selection is read before launching, so the deleted set is the one
                    // present at click time.
                    detailViewModel.viewModelScope.launch {
                        detailViewModel.repository.deleteItems(selected)
                        // The deleted chapters leave the selection.
                        detailViewModel.clearSelection()
                    }
                }
                // The dialog flag is cleared even when nothing was selected.
                flagState.value = false
            }
            else -> {
                val detailViewModel = viewModel
                // Setting this first makes canColorize false while the work is being cancelled.
                detailViewModel.colorizing.value = true
                val scheduler = detailViewModel.workScheduler
                scheduler.holder.cancelUniqueWork(scheduler.name)
                scheduler.holder.pruneWork()
                detailViewModel.colorizing.value = false
                flagState.value = false
            }
        }
    }
}
