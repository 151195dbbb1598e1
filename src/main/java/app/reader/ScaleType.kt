package app.reader

/** How a page is scaled: whole page on screen, or the page's width filling the screen. */
enum class ScaleType { FIT_SCREEN, FIT_WIDTH }
