package app.ads.coroutine

import app.library.ui.notReached
import continuations.SuspendContinuation
import jobs.CancellableCont
import state.MutableValue
import viewing.BoundsLambda

/*
 * Names in this package that app.ads.coroutine.CoroutineBody (R8-merged suspend lambdas: Compose
 * drag/scroll/tap, WorkManager, ad SDK cases) calls and that exist nowhere else: declarations only,
 * from its call sites. Nothing in the app constructs CoroutineBody or these.
 */
class DraggingState {
    val isDragging: MutableValue get() = notReached()
    val mutex: Any? get() = notReached()
    val dragScope: Any? get() = notReached()
}

class DraggingScope

class ScrollingScope

class ScrollTarget

class PressScope

class ScopeHolder {
    var currentScope: Any?
        get() = notReached()
        set(value) = notReached()
    val scrollScope: Any? get() = notReached()
}

class ScrollBlock {
    fun invoke(scope: Any?, continuation: SuspendContinuation): Any? = notReached()
}

class SwitchLambda(kind: Int, first: Any?, second: Any?)

class MergedSuspendLambda(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Any?, kind: Int)

class IndexedSuspendLambda(first: Any?, second: Any?, completion: Any?, kind: Int)

class ViewRequest(currentBounds: BoundsLambda, continuation: CancellableCont) {
    val currentBounds: BoundsLambda get() = notReached()
    val continuation: CancellableCont get() = notReached()
}
