/*
 * Three-argument composable lambda with two behaviours, picked by the constructor used and
 * recorded in kind. Kind 0 animates a bookmark button in and out under the label
 * BookmarkFabTransition, following the boolean in state. Kind 1 draws a ChapterHeader from the
 * current chapter's name and a subtitle state, with its click wired to ChapterHeaderAction. The
 * shared owner and source fields hold different types per kind and are cast back inside invoke, so
 * each branch relies on the constructor that set kind. The first argument is never read.
 */
package app.nav

import androidx.compose.runtime.Composer
import app.core.TransitionLambda
import app.reader.chapters.ChapterHeader
import app.reader.chapters.ChapterHeaderAction
import app.reader.chapters.ReaderScreenState
import app.reader.ui.BrowserViewModel
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import x0.d2_2
import x0.v0_2

class ChapterListLambda : fq.e_2<Any?, Any?, Any?, Any?> {
    val kind: Int
    val state: d2_2
    val owner: Any
    val currentState: v0_2
    val source: Any

    constructor(state: v0_2, scope: wq.c_2, viewModel: BrowserViewModel, currentState: v0_2) {
        kind = 0
        this.state = state
        this.owner = scope
        this.source = viewModel
        this.currentState = currentState
    }

    constructor(state: d2_2, screenState: ReaderScreenState, currentState: v0_2, subtitleState: d2_2) {
        kind = 1
        this.state = state
        this.owner = screenState
        this.currentState = currentState
        this.source = subtitleState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = owner as wq.c_2
                val viewModel = source as BrowserViewModel
                val composer = p2 as Composer
                val visible = state.getValue() as Boolean
                val composerImpl = composer as x0.p_2
                var transitionSpec = composerImpl.G()
                if (transitionSpec === x0.l.a) {
                    transitionSpec = TransitionLambda(9)
                    composerImpl.b0(transitionSpec)
                }
                a9.a_2.a(visible, null, transitionSpec as Function1<*, *>, null, "BookmarkFabTransition", null,
                    f1.e_2.b(-1561670068, BookmarkFabContent(scope, viewModel, this.currentState, 1), composerImpl),
                    composerImpl, 1597824, 42)
                return Unit
            }
            else -> {
                val screenState = owner as ReaderScreenState
                val subtitleState = source as d2_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 1 bypasses drawing only when the changed bits masked with 0x11 equal 16 and
                // x() returns true; kind 0 has no such check and ignores p3.
                if ((changed and 0x11) == 16 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    // A null chapter yields an empty title rather than skipping the header.
                    val chapter = this.currentState.getValue() as ChapterEntity?
                    val title = chapter?.name ?: ""
                    val subtitle = subtitleState.getValue() as String?
                    val composerImpl = composer as x0.p_2
                    val state = this.state
                    val inputsChanged = composerImpl.f(state) or composerImpl.h(screenState)
                    var onClick = composerImpl.G()
                    // Unlike kind 0's transition spec, this value depends on inputs, so it is
                    // rebuilt when f(state) or h(screenState) returns true, not only on first use.
                    if (inputsChanged || onClick === x0.l.a) {
                        onClick = ChapterHeaderAction(state, screenState, 3)
                        composerImpl.b0(onClick)
                    }
                    ChapterHeader(title, subtitle, onClick as Function0<Any?>, null, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
