package app.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow

/**
 * The colorizer's work on one manga's chapters: unique work under the name the reader follows it by
 * (ColorizerCollectContinuation) and the stop receiver's tag.
 */
class WorkScheduler(val holder: WorkManager, mangaId: Long) {
    val name = "manga_colorizer_work_$mangaId"

    val workInfo: Flow<List<WorkInfo>> = holder.getWorkInfosForUniqueWorkFlow(name)

    /** Queues the colorizer on these chapters; ColorizerWorker is not in the build yet. */
    fun enqueue(chapterIds: LongArray): Unit =
        throw UnsupportedOperationException("ColorizerWorker is not in the build yet (${chapterIds.size} chapters)")
}
