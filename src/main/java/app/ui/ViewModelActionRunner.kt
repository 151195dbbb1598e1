/*
 * ViewModelActionRunner is a no-argument function object that runs one MangaDetailViewModel action
 * chosen by kind. Kinds 0 and 3 launch MangaDetailLaunchBlock coroutines in viewModelScope, and
 * the code passed depends on the preference checks. Kind 1 picks a colorization WorkInfo and then
 * either launches a block or enqueues its chapter ids on workScheduler. Kinds 2 and 4 and any
 * other value call view-model methods directly.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import kotlinx.coroutines.launch

class ViewModelActionRunner(val viewModel: MangaDetailViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The checks run in order: untrusted time launches block 6 before the translation
            // unlock is even consulted. Unlocked translation launches block 7, and anything else
            // launches block 8.
            0 -> {
                val preferences = viewModel.userPrefs
                // isTimeUntrusted.value is cast to Boolean, which throws if it holds null.
                if (preferences.isTimeUntrusted.value as Boolean) {
                    viewModel.viewModelScope.launch(block = MangaDetailLaunchBlock(viewModel, null, 6))
                } else if (preferences.isTranslationUnlocked()) {
                    viewModel.viewModelScope.launch(block = MangaDetailLaunchBlock(viewModel, null, 7))
                } else {
                    viewModel.viewModelScope.launch(block = MangaDetailLaunchBlock(viewModel, null, 8))
                }
            }
            1 -> {
                val preferences = viewModel.userPrefs
                @Suppress("UNCHECKED_CAST")
                val workInfos = viewModel.workInfoFlow.value as List<WorkInfo>
                // Prefer a run that failed on the quota
                val status = workInfos.firstOrNull {
                    // On an empty list firstOrNull yields null, and the result then comes from
                    // rp.n_2.k1 alone.
                    it.state == WorkInfo.State.FAILED && it.outputData.d("KEY_FAILURE_REASON") == "QUOTA_EXCEEDED"
                } ?: rp.n_2.k1(workInfos) as WorkInfo?
                if (status != null) {
                    // Ids are read from outputData first, and from progress only when outputData has none.
                    val chapterIds = (status.outputData.c("KEY_CHAPTER_IDS")
                        ?: status.progress.c("KEY_CHAPTER_IDS"))
                    // When neither data set has KEY_CHAPTER_IDS, or no WorkInfo was found, nothing
                    // happens.
                    if (chapterIds != null) {
                        // Untrusted time launches block 9, and no colorization quota launches
                        // block 10. Only when both checks pass is colorizing set to false before
                        // the ids are enqueued.
                        if (!(preferences.isTimeUntrusted.value as Boolean)) {
                            if (!preferences.hasColorizationQuota()) {
                                viewModel.viewModelScope.launch(
                                    block = MangaDetailLaunchBlock(viewModel, null, 10),
                                )
                            } else {
                                viewModel.colorizing.value = false
                                viewModel.workScheduler.enqueue(chapterIds)
                            }
                        } else {
                            viewModel.viewModelScope.launch(
                                block = MangaDetailLaunchBlock(viewModel, null, 9),
                            )
                        }
                    }
                }
            }
            // Kind 2 and the fallback both call clearSelection, so any unknown kind behaves like
            // 2.
            2 -> viewModel.clearSelection()
            3 -> {
                viewModel.viewModelScope.launch(block = MangaDetailLaunchBlock(viewModel, null, 5))
            }
            4 -> viewModel.checkBrowserTag()
            else -> viewModel.clearSelection()
        }
    }
}
