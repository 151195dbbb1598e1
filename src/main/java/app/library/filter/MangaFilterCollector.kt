/*
 * A FlowCollector whose five branches are chosen by caseIndex, each casting the same four captured
 * slots to the types it needs. Case 0 starts or ends a library session. Case 1 filters and sorts a
 * manga list and forwards it. Case 2 emits the category names whose values changed. Case 3
 * replaces a running transform job. The last branch counts scope events into three flags. The
 * caller must build each instance with captured values that match its case, otherwise a cast
 * throws ClassCastException.
 */
package app.library.filter

import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MangaFilterCollector(
    private val capturedState: Any?,
    private val capturedFlow: Any?,
    private val capturedTags: Any?,
    private val capturedIndexes: Any?,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) { when (caseIndex) {
        0 -> {
            val isInSelection = value as Boolean
            val scope = capturedState as LibraryState
            val state = capturedTags as FilterOwner

            // A session starts only when the value is true and the state is active; a false value
            // or an inactive state ends it instead.
            if (isInSelection && scope.isActive()) {
                LibraryDatabase.startSession(
                    capturedFlow as InputService,
                    scope,
                    state.currentValue(),
                    capturedIndexes as FilterSettings,
                    state.mapping
                )
            } else {
                LibraryDatabase.endSession(scope)
            }
        }
        1 -> {
            var result = value as List<MangaEntity>
            val sourceRootId = capturedState as Long?

            if (sourceRootId != null) {
                // A null root id keeps manga from every source; otherwise only exact rootId
                // matches remain.
                result = result.filter { it.rootId == sourceRootId }
            }

            val query = capturedFlow as String
            if (query.isNotBlank()) {
                // Splitting on single spaces yields empty pieces for runs of spaces, and the blank
                // filter drops them. Each term narrows the list further, so terms combine as AND.
                val terms = query.split(" ").filter { it.isNotBlank() }
                for (term in terms) {
                    if (term.startsWith("tag:", ignoreCase = true)) {
                        // Text after the four-character prefix, lowercased: "TAG:Action" matches a
                        // stored tag " action " after trim. A null tags field never matches.
                        val tagName = term.substring(4).lowercase()
                        result = result.filter {
                            it.tags?.split(",")?.any { tag -> tag.trim().lowercase() == tagName } == true
                        }
                    } else if (term.equals("is:unread", ignoreCase = true)) {
                        // A manga never opened in the reader.
                        result = result.filter { it.lastRead == 0L }
                    } else if (term.equals("is:completed", ignoreCase = true)) {
                        // Status is compared ignoring case, so "completed" and "COMPLETED" both
                        // pass.
                        result = result.filter { it.status.equals("Completed", ignoreCase = true) }
                    } else {
                        // Any other term, including an unrecognised "is:" word, is a
                        // case-insensitive substring match on the title or on any trimmed tag.
                        val searchTerm = term
                        result = result.filter { m ->
                            m.title.contains(searchTerm, ignoreCase = true) ||
                                    (m.tags?.split(",")?.any { tag -> tag.trim().contains(searchTerm, ignoreCase = true) } == true)
                        }
                    }
                }
            }

            val unread = capturedTags as SortOrder
            // sortedBy is stable, so entries with equal keys keep their filtered order. Ids grow
            // as manga are added, so they give the date-added order.
            result = when (unread) {
                // String order compares character codes, so "Zeta" sorts before "alpha".
                SortOrder.TITLE -> result.sortedBy { it.title }
                SortOrder.TITLE_DESC -> result.sortedByDescending { it.title }
                SortOrder.DATE_ADDED -> result.sortedBy { it.id }
                SortOrder.DATE_ADDED_DESC -> result.sortedByDescending { it.id }
            }
            (capturedIndexes as FlowCollector<Any?>).emit(result)
        }
        2 -> {
            emitChangedIndices(value as IntArray)
            return
        }
        3 -> {
            // The ref carries the last launched job across emits. Cancelling and joining it first
            // means the old transform has finished before the new one is launched.
            val job = capturedState as Ref.ObjectRef<Job?>
            val previous = job.element
            if (previous != null) {
                previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
                previous.join()
            }
            val transformFlow = capturedTags as LatestTransformFlow
            val collector = capturedIndexes as FlowCollector<Any?>
            // UNDISPATCHED runs the transform on the calling thread up to its first suspension
            // before launch returns.
            job.element = (capturedFlow as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                transformFlow.transform(collector, value)
            }
        }
        else -> {
            // The three counters persist across emits and count open dialogs, entered no-scroll
            // regions and pushes. Other event types leave them unchanged.
            val event = value as ScopeEvent
            val openDialogCount = capturedState as Ref.IntRef
            val noScrollCount = capturedFlow as Ref.IntRef
            val pushCount = capturedTags as Ref.IntRef

            when (event) {
                is ScopeEvent.Open -> openDialogCount.element++
                is ScopeEvent.Close -> openDialogCount.element--
                is ScopeEvent.Dismiss -> openDialogCount.element--
                is ScopeEvent.Enter -> noScrollCount.element++
                is ScopeEvent.Leave -> noScrollCount.element--
                is ScopeEvent.Push -> pushCount.element++
                is ScopeEvent.Pop -> pushCount.element--
                else -> {}
            }

            // A flag is on while its counter is positive, so two Opens and one Close leave
            // hasDialog true (2 - 1 = 1).
            val hasDialog = openDialogCount.element > 0
            val noScroll = noScrollCount.element > 0
            val hasPush = pushCount.element > 0

            val searchState = capturedIndexes as FlagHolder
            var updated = false

            // Only flags that differ are written, and invalidate runs at most once per event, and
            // only when at least one flag flipped.
            if (searchState.c != hasDialog) {
                searchState.c = hasDialog
                updated = true
            }
            if (searchState.d != noScroll) {
                searchState.d = noScroll
                updated = true
            }
            if (searchState.e != hasPush) {
                searchState.e = hasPush
                updated = true
            }
            if (updated) {
                ViewInvalidator.invalidate(searchState)
            }
        }
    } }

    /**
     * Emits the names of categories whose value changed since the previous call, looking up each
     * one through categoryIndices. Example: categories [A, B], indices [0, 2], old [1, 5, 3],
     * current [1, 9, 4]; slot 0 matches (1 = 1), slot 2 differs (3 vs 4), so {B} is emitted.
     */
    suspend fun emitChangedIndices(current: IntArray) {
        val categories = capturedTags as Array<String>
        val flow = capturedFlow as FlowCollector<Set<String>>
        val obj = capturedState as Ref.ObjectRef<IntArray?>

        // With no previous array, this is the first call, so every category counts as changed.
        if (obj.element == null) {
            flow.emit(categories.toSet())
        } else {
            val categoryIndices = capturedIndexes as IntArray
            val changedCategories = mutableListOf<String>()

            categories.forEachIndexed { i, category ->
                val old = checkNotNull(obj.element)
                val categoryIdx = categoryIndices[i]
                // Both arrays must be longer than every index in categoryIndices, otherwise this
                // throws ArrayIndexOutOfBoundsException.
                if (old[categoryIdx] != current[categoryIdx]) {
                    changedCategories.add(category)
                }
            }

            // Nothing is emitted when no category changed.
            if (changedCategories.isNotEmpty()) {
                flow.emit(changedCategories.toSet())
            }
        }
        // Stored even when nothing was emitted, so each call compares against the array from the
        // call just before.
        obj.element = current
    }

    /**
     * Resumed by app.database.VersionQueryContinuation (constructed by nothing in the app); its
     * body exists nowhere.
     */
    fun collectVersions(versions: IntArray?, continuation: Any?): Any? = app.library.ui.notReached()
}
