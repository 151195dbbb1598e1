package app.ui

import app.library.ui.notReached

/**
 * Declarations only: the tag names a new tag may not take, as app.reader.ui.TextSubmitAction (the
 * tag sheet's submit, called by TagSheetContent) reads them. It exists nowhere; nothing in
 * the app constructs those callers.
 */
object ReservedTags {
    @JvmField
    val reserved: Set<String> = notReached()
}
