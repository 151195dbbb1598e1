package app.ui

import com.eldetia.komxreader.data.library.entity.TagEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReaderViewModel.syncTags(tags: Set<String>) {
    withContext(Dispatchers.IO) {
        selectionController.applyTags(tags, this@syncTags)
    }
    clearSelection()
}

suspend fun ReaderViewModel.addTranslatedTag() {
    val manga = mangaState.flow.value ?: return
    // Null tags give an empty set; " a, ,b" gives {a, b}.
    val currentTags = manga.tags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toMutableSet() ?: mutableSetOf()
    // If the tag is already present, add returns false and the insert and update are skipped.
    if (currentTags.add("Translated")) {
        tagDao.insert(TagEntity(0, "Translated"))
        mangaDao.updateTags(mangaId, currentTags.joinToString(","))
    }
    mangaState.flow.value?.let { repository.saveManga(it) }
    checkBrowserTag()
}
