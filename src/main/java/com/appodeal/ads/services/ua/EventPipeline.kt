/*
 * Takes batches of service events from a shared flow and records each event in pendingSet on the
 * main dispatcher. It then hands the batch's ids to the service controller's dismiss on the IO
 * dispatcher. Collection starts in init and runs for as long as the given scope.
 */
package com.appodeal.ads.services.ua

import com.appodeal.ads.services.ServiceController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventPipeline(
    scope: CoroutineScope,
    @JvmField val servicesSolution: ServiceController,
) {

    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends, and a late collector still gets the
     * latest batch.
     */
    @JvmField
    val events = MutableSharedFlow<List<ServiceEvent>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @JvmField
    val pendingSet = LinkedHashSet<ServiceEvent>()

    init {
        val queued = events
            .onEach { batch -> pendingSet.addAll(batch) }
            .flowOn(Dispatchers.Main)
            .catch { }
        // Each catch ends collection silently on the first error, so one failing dismiss stops all
        // later ones.
        DelegatingFlow(queued, 0)
            .onEach { eventIds -> servicesSolution.dismiss(eventIds as List<*>) }
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(scope)
    }
}
