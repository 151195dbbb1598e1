/*
 * A no-argument callback whose branch picks the action: 0 deletes the view model's selected ids in
 * its scope, and any other value cancels the scheduler's unique work by name and prunes finished
 * work. Both paths end by setting flagState to false.
 */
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
        when (branch) {
            0 -> {
                val selected = viewModel.selectedIdsFlow.value
                if (selected.isNotEmpty()) {
                    viewModel.viewModelScope.launch {
                        viewModel.repository.deleteItems(selected)
                        // The deleted chapters leave the selection.
                        viewModel.clearSelection()
                    }
                }
                // This runs right after launch, so the flag drops before the delete finishes.
                flagState.value = false
            }
            else -> {
                viewModel.colorizing.value = true
                val scheduler = viewModel.workScheduler
                scheduler.holder.cancelUniqueWork(scheduler.name)
                scheduler.holder.pruneWork()
                viewModel.colorizing.value = false
                flagState.value = false
            }
        }
    }
}
