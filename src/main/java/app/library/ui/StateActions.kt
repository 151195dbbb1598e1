package app.library.ui

import x0.v0_2

/**
 * The OCR setup's flag actions (app.nav.MangaTagsOcrContent, mode 4) by their case code: 20, 25 and
 * 27 open the source, target and chunk size menus, 24, 26 and 21 close them, 22 and 23 toggle the
 * vertical text and black-and-white flags. Written from the calls: the class exists nowhere.
 */
fun StateActions(state: v0_2, code: Int): Function0<Any?> = {
    state.value = when (code) {
        20, 25, 27 -> true
        21, 24, 26 -> false
        22, 23 -> !(state.value as Boolean)
        else -> notReached()
    }
} as Any as Function0<Any?>

/**
 * The body of app names that exist nowhere and that only code nothing in the app constructs calls
 * (MangaTagsOcrContent's modes 0 to 2, the merged classes' other cases).
 */
fun notReached(): Nothing = throw UnsupportedOperationException("called only by code that nothing in the app constructs")
