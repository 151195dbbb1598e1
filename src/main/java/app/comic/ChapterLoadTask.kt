/*
 * Runs one of three suspend jobs chosen by caseId. Case 0 scans a local archive Uri with
 * LocalScanTask, and case 1 loads a chapter and processes it on the IO dispatcher. Any other id
 * sends param as a string request through the repository client. source and param are untyped and
 * cast per case, so each caseId needs matching argument types, and durationMs doubles as the
 * chapter key in case 1.
 */
package app.comic

import android.net.Uri
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import n8.s_2
import reader.ChapterEntityTask
import repository.RequestRepository
import app.reader.ReaderViewModel

class ChapterLoadTask(
    val source: Any,
    val param: Comparable<*>,
    val durationMs: Long,
    val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * The secondary constructor fixes caseId to 1, stores chapterId as param, and keeps durationMs
     * as the key later passed to getChapter.
     */
    constructor(viewModel: ReaderViewModel, durationMs: Long, chapterId: String) : this(viewModel, chapterId, durationMs, 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val scanner = source as LibraryScanner
                val pageCount = (scanner.countArchivePages("Local") as Number).toLong()
                // The channel capacity is Int.MAX_VALUE. The channel, the two z_2 refs, the
                // limiter and the page count all go to LocalScanTask, and coroutineScope waits for
                // it before Unit is returned.
                val channel = s_2.a(Int.MAX_VALUE, 6, null)
                val firstRef = z_2()
                val secondRef = z_2()
                val limiter = zq.j_2.a(4)
                val uri = param as Uri
                coroutineScope(LocalScanTask(scanner, uri, channel, firstRef, secondRef, limiter, durationMs, pageCount))
                Unit
            }
            1 -> {
                val viewModel = source as ReaderViewModel
                // A missing chapter ends the task with Unit and skips the IO step.
                val entity = viewModel.chapterDao.getChapter(durationMs) as ChapterEntity? ?: return Unit
                val chapterId = param as String
                // Handles the loaded chapter on the IO dispatcher
                withContext(Dispatchers.IO, ChapterEntityTask(entity, viewModel, chapterId, 1))
                Unit
            }
            else -> (source as RequestRepository).client.request(param as String, pq.a_2(durationMs))
        }
    }
}
