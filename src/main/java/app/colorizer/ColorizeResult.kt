package app.colorizer

import app.library.ui.notReached

/**
 * Declarations only: the entries app.ocr.ColorizerStep (filterAndSort) filters; the type exists
 * nowhere and nothing in the app calls filterAndSort.
 */
class ColorizeResult {
    val isFile: Boolean get() = notReached()
    val name: String get() = notReached()
}
