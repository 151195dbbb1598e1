/*
 * Starts one batch inside the given scope: a SuspendLambdaGroup coroutine given the same channel
 * and counters, plus four PageWorker coroutines that all read that channel.
 */
package app.comic

import android.net.Uri
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import shared.SuspendLambdaGroup

/** Launches one task for the batch and four [PageWorker]s that share the page channel. */
class PageBatchRunner(
    val processor: LibraryScanner,
    val uri: Uri,
    val pages: Channel<MangaFolder>,
    val totalCount: Ref.IntRef,
    val processedCount: Ref.IntRef,
    val semaphore: Semaphore,
    val batchKey: Long,
    val batchStamp: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SuspendLambdaGroup(processor, uri, pages, totalCount, processedCount, null, 10))
        // Each folder sent into the channel is received by just one worker, and the shared
        // semaphore can cap how many of the four import at once.
        for (i in 0 until 4) {
            scope.launch(block = PageWorker(pages, semaphore, processor, batchKey, processedCount, totalCount, batchStamp))
        }
    }
}
