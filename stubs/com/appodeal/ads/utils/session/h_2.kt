// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda and a0.n_2 use (Appodeal SDK and Compose internals merged
// into them); the app never reaches them.
package com.appodeal.ads.utils.session

class h_2(p0: Any?, p1: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}
