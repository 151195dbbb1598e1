package app.library.ui

import app.library.filter.MangaFilterCollector
import app.library.filter.SortOrder
import kotlinx.coroutines.flow.FlowCollector

class MangaChaptersCollector(
    private val repository: LibraryViewModel,
) {
    /**
     * pending carries, in order, the category id, the library root id, the search query and the
     * sort.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, pending: Quadruple<Long?, Long?, String?, SortOrder?>) {
        val mangaId = pending.component1()
        val mangaFilterId = pending.component2()
        val query = pending.component3()
        val itemToSelect = pending.component4()

        // null always reaches the collector before any query result for this input.
        collector.emit(null)
        // Without a category id only chapters and mangas are watched; with one, manga_category is
        // watched too.
        if (mangaId == null) {
            repository.volumeDao.observeLibrary().collect(MangaFilterCollector(mangaFilterId, query, itemToSelect, collector, 1))
        } else {
            repository.categoryDao.getMangaInCategory(mangaId).collect(MangaFilterCollector(mangaFilterId, query, itemToSelect, collector, 1))
        }
    }
}
