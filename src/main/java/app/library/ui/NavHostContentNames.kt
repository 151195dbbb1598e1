package app.library.ui

import androidx.compose.runtime.MutableState

/*
 * The category list's key selector and item content as app.nav.NavHostContent's last kind
 * (constructed by nothing) builds them; they exist nowhere: declarations only. Nothing in the app
 * constructs them.
 */
class ItemComparator(kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = notReached()
}

class CategoryItemContent(
    items: List<*>,
    viewModel: LibraryViewModel,
    progress: MutableState<*>,
    totalChapters: MutableState<*>,
) {
    init {
        notReached()
    }
}
