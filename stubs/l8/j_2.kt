// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package l8

// Constructed with a kind by app.dispatch.DispatchLambda's case 0, so not abstract.
open class j_2(kind: Int) {
    open suspend fun s(): Result<Any?> = throw UnsupportedOperationException()
}
