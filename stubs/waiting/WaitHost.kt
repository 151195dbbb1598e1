// Stub: declarations only, for a name that only library code merged into the project uses
// (app.coroutine.VisibilityCheckJob's plain wait); the app never reaches it.
package waiting

class WaitHost {
    lateinit var waiter: Waiter

    class Waiter {
        suspend fun await(timeoutMs: Long): Unit = throw UnsupportedOperationException("not in the build")
    }
}
