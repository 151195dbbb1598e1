// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda, a0.n_2 and app.task.SuspendTask use (Appodeal SDK and Compose
// internals merged into them); the app never reaches them.
package an

class j_2(p0: Any?, p1: Any?, p2: Any?, p3: Any?, kind: Int) : suspend (Any?) -> Any? {
    constructor(scope: Any?, capture: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(scope, capture, completion, null, kind)

    override suspend fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
