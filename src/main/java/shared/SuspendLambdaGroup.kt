package shared

import android.net.Uri
import app.comic.PageImage
import app.comic.PageProcessor
import app.library.ui.notReached
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Declarations only: the page producer that app.comic.PageBatchRunner launches (exists nowhere).
 * Nothing in the app constructs PageBatchRunner.
 */
class SuspendLambdaGroup(
    processor: PageProcessor,
    uri: Uri,
    pages: Channel<PageImage>,
    totalCount: Ref.IntRef,
    processedCount: Ref.IntRef,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}
