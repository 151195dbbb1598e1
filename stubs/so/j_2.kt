// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package so

abstract class j_2 {
    abstract suspend fun a(url: String, file: java.io.File, listener: pq.a_2): Result<Any?>
}
