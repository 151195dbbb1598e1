/*
 * Turns each incoming upstream value into emissions on a flow collector, choosing one of five
 * paths by the integer kind stored with its target. Kind 0 switches the collector onto a whole
 * chapter flow, either a Room query over the "chapters" table or a flow built from the view
 * model's pending state. Kinds 1 to 4 call the stored function once on the value, or on the
 * unpacked array elements, and emit that single result. The secondary constructors fix the kind at
 * 1 or 4, so the target always matches its dispatch branch.
 */
package app.reader

import androidx.room.coroutines.createFlow
import app.library.dao.MangaCategoryQuery
import app.ui.ChapterTypeFilter
import app.library.ui.CombineSuspendLambda
import com.appodeal.ads.services.ua.DelegatingFlow as e_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda shared by several flow operators.
 *
 * [kind] selects the operator: 0 loads a chapter for a [ReaderViewModel], 1 emits a transformed
 * value, 2 to 4 emit the result of combining the values of several flows.
 */
internal class FlowCollectLambda(private val kind: Int, private val target: Any) {

    constructor(transform: suspend (Any?) -> Any?) : this(1, transform)

    constructor(combine: suspend (Any?, Any?) -> Any?) : this(4, combine)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The target's runtime type must fit the kind, because each branch casts it and a mismatch
        // throws ClassCastException.
        when (kind) {
            // A null value goes down loadChapter's pending-state branch.
            0 -> loadChapter(collector, target as ReaderViewModel, value as Long?)
            1 -> emitTransformed(collector, target as suspend (Any?) -> Any?, value)
            2 -> {
                val args = value as Array<Any?>
                // Kind 2 reads only the first three array elements; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                emitFiltered(collector, target as ChapterTypeFilter, args[0], args[1], args[2])
            }
            3 -> {
                val args = value as Array<Any?>
                emitCombined(collector, target as CombineSuspendLambda, args[0], args[1], args[2], args[3])
            }
            else -> {
                // This branch handles every kind outside 0 to 3 and reads two elements.
                val args = value as Array<Any?>
                emitCombinedPair(collector, target as suspend (Any?, Any?) -> Any?, args[0], args[1])
            }
        }
    }

    /**
     * Main load function for chapters
     */
    suspend fun loadChapter(collector: FlowCollector<Any?>, viewModel: ReaderViewModel, chapterId: Long?) {

        val chapterDao = viewModel.chapterDao

        // The value -1 is treated like null, so a chapterId of -1 also falls back to the pending
        // state.
        val chapterFlow = if (chapterId != null && chapterId != -1L) {
            // Exact chapter ID provided
            createFlow(
                (chapterDao as app.library.dao.ChapterDao_Impl).database,
                false,
                arrayOf("chapters"),
                MangaCategoryQuery(chapterId, 5)
            )
        } else {
            // Fall back to the current pending state
            val pending = viewModel.pendingState.value
            // The pending state is read once per call, so later changes to it do not reach this
            // flow.
            e_2(pending, 3)
        }

        // Collect results
        collector.emitAll(chapterFlow)
    }

    /**
     * Emits the transformed value
     */
    suspend fun emitTransformed(collector: FlowCollector<Any?>, transform: suspend (Any?) -> Any?, value: Any?) {
        // The result is emitted only after the transform returns, giving one emission per value.
        val result = transform(value)
        collector.emit(result)
    }

    /**
     * Chapter type filtering
     */
    suspend fun emitFiltered(collector: FlowCollector<Any?>, filter: ChapterTypeFilter, first: Any?, second: Any?, third: Any?) {
        val result = filter.invoke(first, second, third)
        collector.emit(result)
    }

    /**
     * Data combination
     */
    suspend fun emitCombined(collector: FlowCollector<Any?>, combine: CombineSuspendLambda, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // Casting lets the combiner be called as a four-argument suspend function.
        val result = (combine as suspend (Any?, Any?, Any?, Any?) -> Any?)(first, second, third, fourth)
        collector.emit(result)
    }

    /**
     * Combination of two values
     */
    suspend fun emitCombinedPair(collector: FlowCollector<Any?>, combine: suspend (Any?, Any?) -> Any?, first: Any?, second: Any?) {
        // Emits exactly one combined value for each pair received.
        val result = combine(first, second)
        collector.emit(result)
    }
}
