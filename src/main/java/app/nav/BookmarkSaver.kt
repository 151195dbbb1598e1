/*
 * Four-argument callback that records a bookmark: its untyped arguments are cast to title,
 * nullable author, nullable cover URL and tag list, so any other order throws ClassCastException.
 * It passes a BookmarkSaveTask to rq.a0_2.y with the library view model's scope, sets
 * bookmarkedState to false and shows a short toast.
 */
package app.nav

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.library.ui.BookmarkSaveTask
import app.library.ui.LibraryViewModel
import com.eldetia.komxreader.R
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import x0.v0_2

class BookmarkSaver(
    val viewModel: LibraryViewModel,
    val route: WebReaderRoute,
    val context: Context,
    val urlState: v0_2,
    val bookmarkedState: v0_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val title = p1 as String
        val author = p2 as String?
        val coverUrl = p3 as String?
        val tags = p4 as List<*>
        // Prefers the URL held in urlState and falls back to route.url only when that state holds
        // null.
        val routeUrl = this.urlState.getValue() as String? ?: this.route.url
        val viewModel = this.viewModel
        rq.a0_2.y(viewModel.viewModelScope, null, null,
            BookmarkSaveTask(viewModel, coverUrl, routeUrl, tags, title, author, null), 3)
        val valueFalse = java.lang.Boolean.FALSE
        this.bookmarkedState.setValue(valueFalse)
        val currentContext = this.context
        Toast.makeText(currentContext, currentContext.getString(R.string.bookmark_added_toast), 0).show()
        return Unit
    }
}
