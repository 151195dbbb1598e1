package app.ui

import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChapterPageCounter(private val viewModel: ReaderViewModel, private val entity: ChapterEntity) {

    suspend operator fun invoke() {
        // The lock is released in finally, so a failed scan or update never leaves it held.
        viewModel.lock.acquire()
        try {
            val count =
                    withContext(Dispatchers.IO) { viewModel.scanner.countArchivePages(entity) }
            // A zero or negative count leaves the stored total unchanged.
            if (count > 0) {
                viewModel.chapterDao.update(entity.copy(totalPages = count))
            }
        } finally {
            viewModel.lock.release()
        }
    }
}
