package app.settings

import app.library.ui.notReached

/**
 * The confirm label that app.nav.LibraryContentLambda's last kind reads. It exists nowhere, and
 * nothing in the app constructs LibraryContentLambda: declarations only.
 */
object SettingsComponents {
    val confirmText: Any get() = notReached()
}
