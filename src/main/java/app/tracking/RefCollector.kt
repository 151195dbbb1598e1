package app.tracking

import app.library.ui.notReached
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/*
 * Declaration only, for app.coroutine.CoroutineBodies (collectInteractions, which nothing calls):
 * a collector that exists nowhere else, from its call site. Nothing in the app constructs it.
 */
class RefCollector(kind: Int, lastValue: Ref.ObjectRef<Any?>, owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = notReached()
}
