package app.reader.chapters

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.library.ui.notReached
import x0.d2_2

/**
 * The reader's chapter header, its click action and the screen state it reads, as
 * app.nav.ChapterListLambda's kind 1 calls them (the compiled form: composer and changed bits last).
 * They exist nowhere, and nothing in the app constructs that lambda: declarations only.
 */
class ReaderScreenState

class ChapterHeaderAction(state: d2_2, screenState: ReaderScreenState, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}

fun ChapterHeader(title: String, subtitle: String?, onClick: Function0<Any?>, modifier: Modifier?, composer: Composer, changed: Int): Unit =
    notReached()
