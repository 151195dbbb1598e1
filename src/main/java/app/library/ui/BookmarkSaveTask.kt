package app.library.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block BookmarkSaver launches on the web reader's add confirm (its code exists nowhere): the
 * page is saved through BrowserSourceSeeder with the dialog's title, author, cover and tags.
 */
class BookmarkSaveTask(
    val viewModel: LibraryViewModel,
    val coverUrl: String?,
    val url: String,
    val tags: List<*>,
    val title: String,
    val author: String?,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { BrowserSourceSeeder(viewModel).seed(url, title, author, coverUrl, null, tags.map { it as String }) }
            .startCoroutineUninterceptedOrReturn(completion)
}
