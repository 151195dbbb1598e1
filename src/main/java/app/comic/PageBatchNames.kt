package app.comic

import app.library.ui.notReached

/**
 * Declarations only: the page and its processor that the batch runners PageBatchRunner and
 * PageWorker take. They exist nowhere in the recovered code and nothing in the app constructs
 * those runners.
 */
class PageImage {
    val name: String get() = notReached()
}

class PageProcessor {
    companion object {
        fun processPage(processor: PageProcessor, batchKey: Long, page: PageImage, processed: Int, total: Int, batchStamp: Long): Unit =
            notReached()
    }
}
