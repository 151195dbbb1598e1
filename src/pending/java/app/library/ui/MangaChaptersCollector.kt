package app.library.ui

import app.library.dao.MangaCategoryQuery
import app.library.filter.MangaFilterCollector
import kotlinx.coroutines.flow.FlowCollector
import app.core.MappingDispatcher

class MangaChaptersCollector(
    private val repository: LibraryViewModel,
) {
    /**
     * pending carries, in order, the manga id, the filter id, the search query and the item to
     * select.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, pending: Quadruple<Long?, Long?, String?, ChapterListItem?>) {
        val mangaId = pending.component1()
        val mangaFilterId = pending.component2()
        val query = pending.component3()
        val itemToSelect = pending.component4()

        // null always reaches the collector before any query result for this input.
        collector.emit(null)
        // Without a manga id only chapters and mangas are watched; with one, manga_category is
        // watched too.
        if (mangaId == null) {
            ed.b_2.j(
                repository.volumeDao.database,
                false,
                arrayOf("chapters", "mangas"),
                MappingDispatcher(22),
            ).collect(MangaFilterCollector(mangaFilterId, query, itemToSelect, collector, 1))
        } else {
            ed.b_2.j(
                repository.categoryDao.database,
                false,
                arrayOf("chapters", "mangas", "manga_category"),
                MangaCategoryQuery(mangaId, 2),
            ).collect(MangaFilterCollector(mangaFilterId, query, itemToSelect, collector, 1))
        }
    }
}
