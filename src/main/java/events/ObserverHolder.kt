package events

import app.icons.CoroutineDispatchers
import work.WorkNode

class ObserverHolder(
    tag: String,
    val dispatchers: CoroutineDispatchers,
) : WorkNode(tag) {
    /**
     * With SYNCHRONIZED, racing first calls build only one observer, and all callers get the
     * same instance.
     */
    private val observer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeObserver(owner = this, dispatchers = dispatchers)
    }

    @JvmName("observer")
    fun getObserver() = observer
}
