package app.reader.ui

import app.library.ui.notReached

/**
 * The click action TagFilterRow remembers for its icon (modes 1 and 3); it exists nowhere, and
 * nothing in the app constructs TagFilterRow: declaration only.
 */
class TagClickAction(tags: List<*>, query: String, selection: x0.v0_2, mode: Int) : () -> Any? {
    override fun invoke(): Any? = notReached()
}
