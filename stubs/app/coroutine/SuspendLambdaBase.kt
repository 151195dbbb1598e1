// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it. It stands for Kotlin's SuspendLambda (internal to the standard library, which Kotlin
// source cannot subclass), with the members the caller overrides.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class SuspendLambdaBase(arity: Int, completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = throw UnsupportedOperationException()

    override fun resumeWith(result: Result<Any?>): Unit = throw UnsupportedOperationException()
}
