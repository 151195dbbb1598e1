package app.settings2

import app.library.ui.notReached

/**
 * Declarations only: the slot lambdas that app.settings.SettingsComposable (kinds 4
 * and up) reads on an `app.settings2.LibraryScreens` object, which exists nowhere. Nothing in the
 * app constructs SettingsComposable.
 */
object LibraryScreens {
    @JvmField
    val headerContent: Any = notReached()

    @JvmField
    val emptyStateContent: Any = notReached()
}
