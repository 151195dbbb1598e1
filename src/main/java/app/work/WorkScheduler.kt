package app.work

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.eldetia.komxreader.core.ai.ColorizerWorker
import kotlinx.coroutines.flow.Flow

/**
 * The colorizer's work on one manga's chapters: unique work under the name the reader follows it by
 * (ColorizerCollectContinuation) and the stop receiver's tag.
 */
class WorkScheduler(val holder: WorkManager, mangaId: Long) {
    val name = "manga_colorizer_work_$mangaId"

    val workInfo: Flow<List<WorkInfo>> = holder.getWorkInfosForUniqueWorkFlow(name)

    /**
     * Queues the colorizer on these chapters (its KEY_CHAPTER_IDS) with the tag ColorizerStopReceiver
     * cancels; like the text processor's, a request made while this manga's work is queued or
     * running is dropped (KEEP). The enqueuing code exists nowhere in the recovered source.
     */
    fun enqueue(chapterIds: LongArray) {
        val request = OneTimeWorkRequestBuilder<ColorizerWorker>()
            .setInputData(workDataOf("KEY_CHAPTER_IDS" to chapterIds))
            .addTag("manga_colorizer_tag")
            .build()
        holder.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, request)
    }
}
