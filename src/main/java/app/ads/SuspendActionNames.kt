package app.ads

import android.app.Application
import android.content.Context
import android.net.Uri
import ads.bridge2.AdEventRelay
import app.comic.LibraryScanner
import app.explorer.ExplorerItem
import app.explorer.ExplorerViewModel
import app.explorer.ItemAnalysis
import app.library.ui.notReached
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.xmlpull.v1.XmlSerializer
import work.LibraryDatabase

/**
 * Names SuspendAction uses that exist nowhere, for its cases that nothing in the app starts
 * (nothing constructs SuspendAction): declarations only. The scanner's and the explorer's members it
 * reads under other names are joined to the written ones (appContext is the scanner's context and
 * writeTextTag its writeTag; the explorer's treeUri, items, analysisCache and extensions are
 * currentUri, itemsState, thumbCache and the image and archive extensions); its explorer row has an
 * older shape (adult flags) than the written ExplorerItem, and is declared only.
 */
class FileInfo private constructor() {
    val handler: Any get() = notReached()
}

interface UriHandler {
    fun onUriPicked(info: FileInfo, uri: Uri)
}

/** What kinds 5 and 6 read from work.LibraryDatabase as `_dao`. */
class ResultRelay private constructor() {
    val listener: Listener get() = notReached()

    fun onSuccess(value: Any?): Unit = notReached()

    interface Listener {
        fun deliver(item: chapters.ChapterListItem)
    }
}

val LibraryDatabase._dao: ResultRelay get() = notReached()

val AdEventRelay.lifecycleCallbacks: StateFlow<Set<ActivityProvider.LifecycleCallback>> get() = notReached()

val LibraryScanner.appContext: Context get() = context

fun LibraryScanner.writeTextTag(serializer: XmlSerializer, tag: String, value: String) = writeTag(serializer, tag, value)

val ExplorerViewModel.treeUri: Uri? get() = currentUri

val ExplorerViewModel.items: MutableStateFlow<List<ExplorerItem>> get() = itemsState

val ExplorerViewModel.appContext: Context get() = getApplication<Application>()

val ExplorerViewModel.analysisCache: Map<Uri, ItemAnalysis> get() = thumbCache

val ExplorerViewModel.extensions: Set<String> get() = imageExtensions + archiveExtensions

val ItemAnalysis.isAdult: Boolean get() = notReached()

val ItemAnalysis.adultCategory: String? get() = notReached()

fun ExplorerItem(
    uri: Uri,
    name: String,
    isDirectory: Boolean,
    size: Long,
    isAdult: Boolean,
    adultCategory: String?,
    isAnalyzing: Boolean,
): ExplorerItem = notReached()
