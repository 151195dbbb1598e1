// Stub: declarations only, for the Compose UI pointer-input names that the copy of its
// PointerEventHandlerCoroutine (app.coroutine.DensityContinuation) and its timeout job
// (VisibilityCheckJob, mode 0) use; the app never reaches them.
package app.coroutine

abstract class DensityHost : density.DensityScope {
    var packedSize: Long = 0L
    lateinit var lock: MutableList<Any?>
    lateinit var coroutineScope: kotlinx.coroutines.CoroutineScope

    external fun toPxSize(size: Long): Long
}

enum class HostMode { Main }

class TimeoutException(timeoutMs: Long) : java.util.concurrent.CancellationException()

object CancelTimeoutException : java.util.concurrent.CancellationException()
