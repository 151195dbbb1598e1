package app.comic

import android.net.Uri
import app.library.ui.notReached
import kotlinx.coroutines.CoroutineScope

/**
 * Declarations only: the scan block that app.comic.ChapterLoadTask's case 0 runs over a local
 * archive's pages; it exists nowhere in the first commit, and nothing in the app constructs
 * ChapterLoadTask.
 */
class LocalScanTask(
    scanner: LibraryScanner,
    uri: Uri,
    channel: Any?,
    firstRef: kotlin.jvm.internal.z_2,
    secondRef: kotlin.jvm.internal.z_2,
    limiter: Any?,
    durationMs: Long,
    pageCount: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}
