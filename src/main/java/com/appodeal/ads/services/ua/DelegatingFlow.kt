/*
 * Builds a cold Flow whose collect behaviour is picked by the integer kind, with upstream holding
 * whatever that kind expects: another flow, an array of flows, a single value or a suspending
 * block. Kinds that wrap one flow pass each value through a TransformingCollector with a fixed
 * mapping kind before it reaches the caller's collector. The casts are unchecked, so a mismatched
 * upstream throws ClassCastException only when collect runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.appodeal.ads.services.ua

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

class DelegatingFlow(
    @JvmField val upstream: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {

    /**
     * Selects kind 4, which runs the block as an emitter, as the library's flow builder does.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 4)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (upstream as Flow<Any?>).collect(
                    TransformingCollector(
                        collector,
                        0,
                    )
                )
            }
            1 -> {
                (upstream as Flow<Any?>).collect(
                    TransformingCollector(
                        collector,
                        5,
                    )
                )
            }
            2 -> {
                val flows = upstream as Array<Flow<Any?>>
                // Emits nothing until every flow has emitted once, then emits on each new value
                // with the latest lists joined in array order, so [a] and [b, c] give [a, b, c].
                collector.combineInternal(
                    flows,
                    { arrayOfNulls<Any?>(flows.size) },
                    { values -> emit(values.flatMap { it as List<Any?> }) },
                )
            }
            3 -> {
                // Emits the stored value once and completes.
                collector.emit(upstream)
            }
            4 -> {
                // The wrapper checks that the block emits from the collecting coroutine's context,
                // and the finally step releases it even if the block throws.
                val scope = SafeCollector(collector, coroutineContext)
                try {
                    (upstream as suspend FlowCollector<Any?>.() -> Unit).invoke(scope)
                } finally {
                    scope.releaseIntercepted()
                }
            }
            else -> {
                (upstream as Flow<Any?>).collect(
                    TransformingCollector(
                        collector,
                        8,
                    )
                )
            }
        }
    }
}
