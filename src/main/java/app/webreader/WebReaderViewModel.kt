package app.webreader

/**
 * Declarations only: the web reader's view model as app.nav.SettingsScreen (kind 1, the
 * reader's floating button) and WebReaderScreen name it; it exists nowhere in the first commit (the
 * web reader runs on app.reader.ui.BrowserViewModel). Nothing in the app constructs those callers.
 */
class WebReaderViewModel private constructor()
