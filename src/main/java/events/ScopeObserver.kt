/*
 * Ties a coroutine scope to a WorkNode's lifetime. The scope is cancelled at once if the owner has
 * already completed, or later, when the owner reports event 13 to it; at that point it also
 * unregisters from the owner's observers.
 */
package events

import app.icons.CoroutineDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import work.WorkNode

class ScopeObserver(
    val owner: WorkNode,
    dispatchers: CoroutineDispatchers,
) : ScopeEventListener, CoroutineScope {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings; this context is
     * built once per observer.
     */
    val scope: CoroutineContext = SupervisorJob() + dispatchers.dispatcher()

    override val coroutineContext: CoroutineContext
        get() = scope

    init {
        if (owner.completed.get()) {
            cancel()
        } else {
            owner.addObserver(this)
        }
    }

    override fun onEvent(caller: WorkNode, event: Int) {
        when (event) {
            13 -> {
                // Events from other nodes are ignored, and the removal synchronizes on the
                // observers list itself.
                if (owner == caller) {
                    cancel()
                    synchronized(caller.observers) {
                        caller.observers.remove(this)
                    }
                }
            }
        }
    }
}
