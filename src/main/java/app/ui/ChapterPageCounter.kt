/*
 * Counts a chapter's archive pages on the IO dispatcher under the view model's semaphore, and
 * saves the count only when it is positive.
 */
package app.ui

import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChapterPageCounter(private val viewModel: MangaDetailViewModel, private val entity: ChapterEntity) {

    suspend operator fun invoke() {
        viewModel.sem.acquire()
        try {
            val count =
                    withContext(Dispatchers.IO) { viewModel.repository.countArchivePages(entity) }
            if (count > 0) {
                viewModel.chapterDao.updateChapter(entity.copy(totalPages = count))
            }
        } finally {
            // Released in finally so that a failed count still gives back its permit.
            viewModel.sem.release()
        }
    }
}
