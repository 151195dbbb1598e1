/*
 * Each new current chapter cancels the previous switch or colorizer collection, and any pending
 * chapter is applied after one second.
 */
package app.reader

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun ReaderViewModel.observeChapterSwitches() {
    currentChapter.collectLatest { chapter ->
        switchChapter(chapter)
    }
}

suspend fun ReaderViewModel.observeColorizerChapters() {
    currentChapter.collectLatest { entity ->
        collectColorizer(entity)
    }
}

suspend fun ReaderViewModel.applyPendingChapter() {
    delay(1000)
    val entity = pendingChapter
    // Cleared before use, so a pending chapter is applied at most once.
    pendingChapter = null
    if (entity != null) {
        updateLastRead(entity)
    }
}
