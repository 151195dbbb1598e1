/*
 * Re-exposes an upstream flow through a collector chosen by mode: collect wraps the downstream
 * collector in a TransformingCollector or, for mode 4, a ListCollector. BrowserViewModel uses mode
 * 0 for currentSite and mode 1 for isSupportedPage. Each collect call builds its own collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reader.ui

import app.ui.state.ListCollector
import com.appodeal.ads.services.ua.TransformingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class ModeFlowCollector(
    private val upstream: Flow<Any?>,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(TransformingCollector(collector, 2))
            1 -> upstream.collect(TransformingCollector(collector, 3))
            2 ->upstream.collect(TransformingCollector(collector, 4))
            3 -> upstream.collect(TransformingCollector(collector, 6))
            4 -> {
                // A fresh owner token for each collection lets the catch tell this collector's
                // early stop apart from an abort that belongs to another flow.
                val owner = Any()
                val valueRef = Ref.ObjectRef<Any?>()
                try {
                    upstream.collect(ListCollector(valueRef, collector, owner, 4))
                } catch (e: AbortFlowException) {
                    // only swallow the abort raised by this collector
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            else -> upstream.collect(TransformingCollector(collector, 7))
        }
    }
}
