package shared

import android.net.Uri
import app.comic.LibraryScanner
import app.comic.MangaFolder
import app.library.ui.notReached
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Declarations only: the folder producer that app.comic.PageBatchRunner launches beside its
 * PageWorkers (exists nowhere; its case 10 feeds the channel the MangaFolders of a scan).
 * Nothing in the app constructs PageBatchRunner.
 */
class SuspendLambdaGroup(
    processor: LibraryScanner,
    uri: Uri,
    pages: Channel<MangaFolder>,
    totalCount: Ref.IntRef,
    processedCount: Ref.IntRef,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}
