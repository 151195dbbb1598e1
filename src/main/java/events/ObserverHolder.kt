package events

import app.icons.CoroutineDispatchers
import work.WorkNode

class ObserverHolder(
    tag: String,
    val dispatchers: CoroutineDispatchers,
) : WorkNode(tag) {
    /**
     * With PUBLICATION, racing first calls may each build an observer, but all callers get the
     * same published instance.
     */
    private val observer by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ScopeObserver(owner = this, dispatchers = dispatchers)
    }

    @JvmName("observer")
    fun getObserver() = observer
}
