/*
 * Wraps a cancellable continuation as a pointer-handling scope whose density conversions go to its
 * owner. A caller suspends in setModeAndAwait, which stores the mode and the suspended
 * continuation. runWithCancel launches a mode-0 VisibilityCheckJob on the owner's scope that later
 * fails that stored continuation with TimeoutException, and cancels it once the block ends.
 * Resuming this object first removes it from the owner's lock collection, then forwards the result
 * to delegate.
 */
package app.coroutine

import density.DensityScope
import geometry.Sizes
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import node.Nodes
import vectors.PackedVec
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/**
 * Continuation handed to a pointer-handling block: delegates density conversions to its
 * owner and removes itself from the owner's list once resumed.
 */
class DensityContinuation(val owner: DensityHost, val delegate: CancellableContinuation<Any?>) :
    DensityScope by owner, Continuation<Any?> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    var continuation: CancellableContinuation<Any?>? = null

    var mode = HostMode.Main

    suspend fun setModeAndAwait(mode: HostMode): Any? = suspendCancellableCoroutine { continuation ->
        this.mode = mode
        this.continuation = continuation
    }

    fun center(): Long {
        // Centering offset: half the amount by which the minimum touch target exceeds the owner's
        // size on each axis, clamped at zero.
        val bounds = owner.toPxSize(Nodes.layoutNodeOf(owner).viewConfiguration.minimumTouchTargetSize)
        val packedSize = owner.packedSize
        // The high 32 bits of packedSize hold the width and the low 32 bits hold the height; for
        // example, a target width of 48 and a packed width of 40 give pw = 4.
        val pw = max(0f, Sizes.width(bounds) - (packedSize shr 32).toInt()) / 2f
        val ph = max(0f, Sizes.height(bounds) - (packedSize and 0xffffffffL).toInt()) / 2f
        return PackedVec.create(pw, ph)
    }

    fun nodeState() = Nodes.layoutNodeOf(owner).viewConfiguration

    override fun resumeWith(result: Result<Any?>) {
        val state = owner
        synchronized(state.lock) {
            // Removal happens under the collection's own monitor, before the delegate resumes.
            state.lock.remove(this)
        }
        delegate.resumeWith(result)
    }

    suspend fun <T> runWithCancel(deadlineMs: Long, block: suspend DensityContinuation.() -> T): T {
        // With a non-positive deadline, the pending await fails at once; the timer is still
        // launched and the block still runs.
        if (deadlineMs <= 0L) {
            continuation?.resumeWith(Result.failure(TimeoutException(deadlineMs)))
        }
        val timeoutJob = owner.coroutineScope.launch(block = VisibilityCheckJob(deadlineMs, this, 0))
        try {
            return block()
        } finally {
            // Cancelling in finally, on both normal and exceptional exit, stops the timer from
            // failing an await after the block is done.
            timeoutJob.cancel(CancelTimeoutException)
        }
    }

    /**
     * Only TimeoutException becomes null; other exceptions propagate.
     */
    suspend fun <T> runOrNull(timeoutMs: Long, block: suspend DensityContinuation.() -> T): T? = try {
        runWithCancel(timeoutMs, block)
    } catch (exception: TimeoutException) {
        null
    }
}
