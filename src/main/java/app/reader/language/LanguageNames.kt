package app.reader.language

import app.library.ui.notReached

/**
 * Declarations only: the language names by code that app.reader.ui.BrowserSourcesContent's
 * language picker shows (its caller, in the build, which nothing in the app calls). It exists nowhere.
 */
val languageNames: Map<String, String>
    get() = notReached()
