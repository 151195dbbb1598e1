package app.ads

import app.library.ui.notReached
import app.reader.ReaderViewModel
import kotlin.coroutines.Continuation

/*
 * Names that only MultiStateSuspendLambda (an R8-merged suspend lambda, constructed by nothing)
 * calls, and that exist nowhere else: declarations only, from its call sites. Nothing in the app
 * constructs these or calls them. TargetingCoroutine's dao type is not named by the caller; Dao
 * stands for it with the member it calls.
 */
class TargetingCoroutine {
    val dao: Dao get() = notReached()

    class Dao {
        fun onResult(coroutine: TargetingCoroutine, uri: android.net.Uri, item: app.comic.ChapterListItem): Unit = notReached()
    }
}

class ChildSuspendLambda(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit = notReached()
}

fun ReaderViewModel.refreshChapter(): Unit = notReached()

fun ReaderViewModel.refreshPages(): Unit = notReached()
