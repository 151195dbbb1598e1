package app.reader.ui

import app.library.ui.notReached

/**
 * The labels and the screen state that app.nav.LibraryContentLambda (kinds 4 to 8) reads. They
 * exist nowhere, and nothing in the app constructs LibraryContentLambda: declarations only.
 */
object ReaderComposables {
    val actionText: Any get() = notReached()
    val fieldLabel: Any get() = notReached()
    val confirmText: Any get() = notReached()
    val dismissText: Any get() = notReached()
}

class MangaDetailScreen {
    val title: String get() = notReached()
}
