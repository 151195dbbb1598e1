package app.library.ui

import app.ui.MangaDetailViewModel
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

// Keeps one category per group (the system one if present) and handles the others.
suspend fun LibraryViewModel.cleanupCategories(
    categoriesByManga: MutableMap<Long, List<CategoryEntity>>,
) {
    for (categories in categoriesByManga.values) {
        // An empty group throws here; a system category wins over list position.
        val keep = categories.firstOrNull { it.isSystem } ?: categories.first()
        // Matched by id, so entries sharing the kept id are also left alone.
        categories.filter { it.id != keep.id }.forEach { categoryDao.replaceCategory(it) }
    }
}

suspend fun MangaDetailViewModel.syncChapterPages(chapter: ChapterEntity) {
    sem.withPermit {
        val pageCount = withContext(Dispatchers.IO) { repository.countArchivePages(chapter) }
        // Negative counts are never stored; unchanged counts skip the write. The row is read
        // again, so a rename since the list was read is kept.
        if (pageCount >= 0 && pageCount != chapter.totalPages) rowLock.withLock {
            chapterDao.getChapter(chapter.id)?.let { chapterDao.updateChapter(it.copy(totalPages = pageCount)) }
        }
        if (pageCount > 0) pendingTagIds += chapter.id
    }
}
