/*
 * Pulls folders from a shared channel and imports each one while holding a semaphore permit, then
 * raises the shared processed count.
 */
package app.comic

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Takes pages from the channel and processes each one while holding a semaphore permit. */
class PageWorker(
    val pages: Channel<MangaFolder>,
    val semaphore: Semaphore,
    val processor: LibraryScanner,
    val batchKey: Long,
    val processedCount: Ref.IntRef,
    val totalCount: Ref.IntRef,
    val batchStamp: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loop suspends while the channel is empty and ends only once it is closed and
        // drained.
        for (page in pages) {
            semaphore.withPermit {
                // Counts are read before the increment, so the import sees the number of pages
                // finished before this one; withPermit releases the permit even if it throws.
                processor.importManga(batchKey, page, processedCount.element, totalCount.element, batchStamp)
                val onProgress: ((String, Int, Int) -> Unit)? = null
                val done = ++processedCount.element
                if (onProgress != null) {
                    onProgress(page.name, done, totalCount.element)
                }
            }
        }
    }
}
