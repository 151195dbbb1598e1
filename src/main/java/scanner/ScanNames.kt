package scanner

import android.net.Uri
import app.comic.LibraryScanner
import app.library.ui.notReached
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Declarations only, for app.ads.coroutine.SuspendTaskLambda's case 10 (a folder scan block and
 * the collector of its results, R8-merged with ad cases; nothing in the app constructs it): the
 * block and the collector it names in this package exist nowhere.
 */
class FolderScanBlock(
    folderName: String,
    scanner: LibraryScanner,
    folderUri: Uri,
    recursive: Boolean,
    completion: Continuation<*>?,
) {
    init {
        notReached()
    }
}

class ScanResultCollector(
    found: kotlin.jvm.internal.z_2,
    scanned: kotlin.jvm.internal.z_2,
    channel: tq.e_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = notReached()
}
