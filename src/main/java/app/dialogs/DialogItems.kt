package app.dialogs

import app.library.ui.notReached

/**
 * Declarations only: the option lists app.ui.FilterMenuContent (kinds 1 and other) shows. They
 * exist nowhere; nothing in the app calls FilterMenuContent.
 */
object DialogItems {
    val listOptions: List<String> get() = notReached()
    val mapOptions: Map<String, String> get() = notReached()
}
