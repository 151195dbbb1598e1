/*
 * Turns the states of the colorizer's WorkManager jobs into the view model's status message.
 * Pausing clears it, the first running job shows its progress text, and otherwise a quota failure
 * shows a fixed notice.
 */
package app.ui

import androidx.work.WorkInfo

suspend fun updateColorizerStatus(viewModel: MangaDetailViewModel, workInfos: List<WorkInfo>, isPaused: Boolean) {
    if (isPaused) {
        viewModel._message.value = null
        return
    }

    val runningWork = workInfos.firstOrNull { it.state == WorkInfo.State.RUNNING }
    if (runningWork != null) {
        viewModel._message.value = runningWork.progress.getString("KEY_PROGRESS")
    } else {
        val failedDueToQuota = workInfos.firstOrNull { it.state == WorkInfo.State.FAILED && it.outputData.getString("KEY_FAILURE_REASON") == "QUOTA_EXCEEDED" }
        if (failedDueToQuota != null) {
            viewModel._message.value = "Colorizer Paused: Quota Reached"
        } else if (workInfos.all { it.state.isFinished }) {
            val currentStatus = viewModel._message.value
            // An empty list also counts as all finished. Only messages starting with Ch,
            // Finalizing or Initializing are cleared, so other messages stay.
            if (currentStatus != null && (currentStatus.startsWith("Ch") || currentStatus.startsWith("Finalizing") || currentStatus.startsWith("Initializing"))) {
                viewModel._message.value = null
            }
        }
    }
}
