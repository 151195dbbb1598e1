package app.core

import app.library.ui.notReached

/**
 * A content transition spec by kind, as app.nav.ChapterListLambda's kind 0 constructs it (kind 9,
 * the bookmark button's). It exists nowhere, and nothing in the app constructs that lambda:
 * declarations only.
 */
class TransitionLambda(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}
