// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package p0

import kotlinx.coroutines.CoroutineScope

class w_2(animatable: x.d_2, target: Long, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException()
}
