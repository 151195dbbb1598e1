/*
 * Handles chapters named as colorized but not ending in .cbz: one path follows the background work
 * tagged by manga id, and the other keeps reloading the current such chapter. Any other chapter
 * clears the loading and error state.
 */
package app.reader

import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun ReaderViewModel.collectColorizer(entity: ChapterEntity?) {
    if (entity != null && entity.name.startsWith("colorized_") && !entity.name.endsWith(".cbz")) {
        // Follow the background colorizer work queued for this manga
        val workTag = "manga_colorizer_work_${entity.mangaId}"
        storageHelper.getWorkInfosByTagFlow(workTag).collect { workInfos ->
            onColorizerWorkInfos(workInfos)
        }
    } else {
        loadingState.value = false
        errorState.value = null
    }
}

suspend fun ReaderViewModel.pollColorizedChapters(scope: CoroutineScope) {
    while (true) {
        // The loop ends only when the given scope stops being active; a cancelled delay also ends
        // it by throwing.
        if (!scope.isActive) {
            return
        }
        val chapter = currentChapter.value
        if (chapter != null) {
            val name = chapter.name
            if (chapter.id != -1L && name.startsWith("colorized_")) {
                if (!name.endsWith(".cbz") && chapter.url.length > 0) {
                    loadChapter(chapter)
                }
            }
        }
        // Polls every 2 seconds while loading and every 3 seconds otherwise.
        if (loadingState.value) {
            delay(2000)
        } else {
            delay(3000)
        }
    }
}
