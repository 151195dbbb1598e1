package app.collect

import app.library.ui.notReached
import kotlinx.coroutines.flow.FlowCollector

/*
 * Declaration only, for app.coroutine.CoroutineBodies (its collect bodies, which nothing calls):
 * a collector that exists nowhere else, from its call sites. Nothing in the app constructs it.
 */
class StateCollector(owner: Any?, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = notReached()
}
