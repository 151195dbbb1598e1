package app.nav

import app.library.ui.notReached
import app.reader.ui.BrowserViewModel
import x0.v0_2

/**
 * The web browser's bookmark button, as app.nav.ChapterListLambda's kind 0 animates it. It exists
 * nowhere, and nothing in the app constructs that lambda: declarations only.
 */
class BookmarkFabContent(scope: wq.c_2, viewModel: BrowserViewModel, currentState: v0_2, kind: Int) : fq.e_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = notReached()
}
