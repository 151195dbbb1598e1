package app.reader.ui

import app.library.ui.notReached

/**
 * Declarations only: the tag kinds app.ui.FilterMenuContent passes to TagChipContent's two-argument
 * constructor (which ignores them). They exist nowhere; nothing in the app calls FilterMenuContent.
 */
object TagKind {
    val GENRE: Int get() = notReached()
    val PUBLISHER: Int get() = notReached()
    val AUTHOR: Int get() = notReached()
}
