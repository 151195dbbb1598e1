package app.lazy

import app.library.ui.notReached

/**
 * The lazy grid's and list's content type lambda as app.nav.NavHostContent (constructed by nothing)
 * builds it; it exists nowhere: a declaration only. Nothing in the app constructs it.
 */
class ListContentType(items: List<*>, kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = notReached()
}
