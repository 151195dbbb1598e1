package app.ui

import app.library.ui.notReached

/**
 * Declarations only: the tag names app.ui.FilterMenuContent (kind 0)
 * lists. They exist nowhere; nothing in the app calls FilterMenuContent.
 */
object TagFilters {
    val names: List<String> get() = notReached()
}
