package app.ui

/**
 * The manga detail's tabs, which app.library.ui.LibraryComposeLambda's kind 3 draws as chips; the
 * enum exists nowhere in the first commit (its entries are unknown) and nothing in the app
 * constructs that kind.
 */
enum class MangaDetailTab
