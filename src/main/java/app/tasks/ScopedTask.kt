package app.tasks

import app.library.ui.notReached
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Declaration only, for app.coroutine.CoroutineBodies (handleRevenue and collectSearch, which
 * nothing calls): a scoped block that exists nowhere else, with its two call shapes. Nothing in
 * the app constructs it.
 */
class ScopedTask(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Int, first: Any?, completion: Continuation<Any?>?) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}
