/*
 * Moves the reader to another chapter by clearing the shown pages and loading it, and starts
 * last-read updates for stored chapters on the IO dispatcher.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ReaderViewModel.switchChapter(entity: ChapterEntity?) {
    if (entity == null) return
    // A matching URL means the chapter is already shown, so nothing is cleared or reloaded.
    if (entity.url == currentUrl) return
    pagesState.value = emptyList()
    currentUrl = entity.url
    loadChapter(entity)
}

suspend fun ReaderViewModel.launchLibraryTask(entity: ChapterEntity?) {
    if (entity != null && entity.id != -1L) {
        if (entity.id != -1L) {
            viewModelScope.launch(Dispatchers.IO) {
                processChapter(entity)
            }
        }
    }
}
