package options

import app.library.ui.notReached

/**
 * The options of app.library.ui.MangaTabsContent's option picker (kinds 2 and 3), some of them
 * locked until unlocked; the enum exists nowhere in the first commit (its entries are unknown) and
 * nothing in the app constructs those kinds.
 */
enum class Option {
    ;

    val requiresUnlock: Boolean get() = notReached()
}
