// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection, app.ads' ad tasks); the app never reaches them.
package concurrency

object CoroutineDispatchers {
    val background: kotlin.coroutines.CoroutineContext
        get() = throw UnsupportedOperationException()

    external fun io(): kotlin.coroutines.CoroutineContext

    external fun main(): kotlin.coroutines.CoroutineContext
}
