package app.reader.ui

import app.library.ui.notReached

/**
 * The entry whose value DeferredCallback (variant 1) hands to its callback; it exists nowhere, and
 * nothing in the app constructs it: declaration only.
 */
class ListEntry {
    @JvmField val value: Any? = notReached()
}
