/*
 * Changes a manga's tags: syncTags writes a whole set on the IO dispatcher and then clears the
 * selection, while addTranslatedTag adds one tag to the stored comma list.
 */
package app.ui

import com.eldetia.komxreader.data.library.entity.TagEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MangaDetailViewModel.syncTags(tags: Set<String>) {
    withContext(Dispatchers.IO) {
        updateTags(tags.toList())
    }
    clearSelection()
}

suspend fun MangaDetailViewModel.addTranslatedTag() {
    val manga = mangaFlow.value ?: return
    // Trims each entry and drops blanks, so " A, ,B" gives {A, B}; null tags start an empty set.
    val currentTags = manga.tags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toMutableSet() ?: mutableSetOf()
    // add returns false if Translated is already present, which skips all three writes.
    if (currentTags.add("Translated")) {
        tagDao.insert(TagEntity(0, "Translated"))
        mangaDao.updateMangaTags(mangaId, currentTags.joinToString(","))
        repository.writeComicInfo(manga.copy(tags = currentTags.joinToString(",")))
    }
    checkBrowserTag()
}

/** The launch block app.comic.EmitRouter's kind 2 starts when an INPAINT work succeeds: the Translated tag. */
class MangaTagUpdater(private val viewModel: MangaDetailViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addTranslatedTag()
}
