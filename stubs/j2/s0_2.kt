// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package j2

abstract class s0_2 {
    @JvmField
    var b: Any? = null

    abstract suspend fun a(session: Any?): Nothing
}
