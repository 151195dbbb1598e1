// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package com.appodeal.ads.network.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a_2(state: c_2, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope): Unit = throw UnsupportedOperationException()
}
