package app.library.filter

import app.coroutine.ScopeBuilder
import app.coroutine.delta

class ProgressLambda(
    private val owner: ProgressOwner,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Case 0 passes a manga id to onStart. Otherwise the builder's delta goes to onDrag, and the
     * builder is then marked handled.
     */
    override fun invoke(p1: Any?): Any? { return when (caseIndex) {
        0 -> {
            val mangaId = (p1 as LongValue).value
            owner.onStart(mangaId)
            Unit
        }
        else -> {
            val change = p1 as ScopeBuilder
            val pos = change.delta(false)
            owner.onDrag(pos)
            change.markHandled()
            Unit
        }
    } }
}
