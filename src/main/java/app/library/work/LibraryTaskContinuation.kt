/*
 * Runs many small coroutine bodies from one SuspendLambda class, choosing the body by the integer
 * `kind`. The bodies cover category cleanup, queuing chapters that have no page count, showing or
 * hiding system bars, finding the neighbouring chapters in the database, opening an external file
 * as a chapter, a decode that can be interrupted, a block run while waiting for its result,
 * running a block on a raw connection, and storing a preference string. `create` makes a fresh
 * instance that copies `kind` and `capture`, and for most kinds it stores the coroutine receiver
 * in `input`. `invoke` goes through `create` and then calls `invokeSuspend` once, which casts
 * `input` and `capture` to the types its branch expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "OPT_IN_USAGE_ERROR")
package app.library.work

import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.RawConnectionAccessor
import blocking.CompleteWithResult
import categories.CategoryViewModel
import categories.CreateMissingCategories
import categories.MergeDuplicateCategories
import chapters.ChapterViewModel
import coil.decode.BitmapFactoryDecoder
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import decode.DecodeCall
import java.util.Locale
import java.util.concurrent.CancellationException
import jobs.BatchJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import prefs.MutablePrefs
import reader.ReaderViewModel
import rq.q_2
import rq.x0_2
import rq.x1_2
import settings.PreferenceKeys
import androidx.sqlite.db.SimpleSQLiteQuery
import state.ValueState
import storage.ConnectionCall
import util.UriQueries
import view.SystemBarsController
import waiting.JoinTask

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
class LibraryTaskContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in `create`, `invoke` and `invokeSuspend`; `create` maps any value outside
     * 0–9 to 10, which `invokeSuspend` handles in its `else` branch.
     */
    val kind: Int
    /**
     * Holds the object each branch works on, cast in `invokeSuspend`: a view model, a chapter, a
     * URI or text string, a state holder or a block.
     */
    val capture: Any?
    var input: Any? = null

    /**
     * The arity 2 given to `SuspendLambda` matches the two arguments of `Function2.invoke`: the
     * receiver and the completion.
     */
    constructor(kind: Int, capture: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.capture = capture
    }

    /**
     * Used only for kind 7; `capture` holds the block that `invokeSuspend` later hands to
     * `CompleteWithResult`.
     */
    constructor(block: Function2<*, *, *>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 7
        capture = block
    }

    /**
     * Sets `input` at construction time, which kinds 3, 4 and 5 need because their `create` keeps
     * this value instead of the receiver.
     */
    constructor(input: Any?, capture: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.input = input
        this.capture = capture
    }

    /**
     * Used for kinds 8 and 9, where `capture` is a block called with a connection.
     */
    constructor(completion: Continuation<*>?, block: Function1<*, *>, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        capture = block
    }

    /**
     * For kinds 3, 4 and 5 the `value` argument is ignored and the `input` given at construction
     * carries over; every other kind replaces `input` with `value`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0, 1, 2, 6 -> {
                val task = LibraryTaskContinuation(kind, capture, completion)
                task.input = value
                return task as Continuation<Unit>
            }
            3, 4, 5 -> return LibraryTaskContinuation(input, capture, completion, kind) as Continuation<Unit>
            7 -> {
                val task = LibraryTaskContinuation(capture as Function2<*, *, *>, completion)
                task.input = value
                return task as Continuation<Unit>
            }
            8 -> {
                val task = LibraryTaskContinuation(completion, capture as ConnectionCall, 8)
                task.input = value
                return task as Continuation<Unit>
            }
            9 -> {
                val task = LibraryTaskContinuation(completion, capture as Function1<*, *>, 9)
                task.input = value
                return task as Continuation<Unit>
            }
            else -> {
                val task = LibraryTaskContinuation(10, capture, completion)
                task.input = value
                return task as Continuation<Unit>
            }
        }
    }

    /**
     * A new instance is built on each call, so this instance's `input` is never overwritten; kinds
     * 6 to 9 return what their body returns, while the remaining kinds return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as LibraryTaskContinuation
        when (kind) {
            0 -> {
                task.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            6, 7, 8, 9 -> return task.invokeSuspend(Result.success(Unit))
            else -> {
                task.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Every branch first calls `result.getOrThrow()`, so a failed result is rethrown before any
     * work is done.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                result.getOrThrow()
                val scope = input as CoroutineScope
                throw NullPointerException()
            }
            1 -> {
                val viewModel = capture as CategoryViewModel
                val categories = input as List<CategoryEntity>
                result.getOrThrow()
                // Categories whose names clash when case is ignored
                val duplicates = categories.groupBy { it.name.lowercase(Locale.ROOT) }.filter { it.value.size > 1 }
                // Only groups with two or more members remain; for example "Manga" and "manga"
                // both map to "manga" and go together to `MergeDuplicateCategories`.
                if (duplicates.isNotEmpty()) {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = MergeDuplicateCategories(duplicates, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Both checks ignore case, so a category named "LOCAL" counts as present.
                val hasLocal = categories.any { it.name.equals("Local", ignoreCase = true) }
                val hasBrowser = categories.any { it.name.equals("Browser", ignoreCase = true) }
                // One job is launched if either category is missing, and it receives both flags so
                // it can tell which ones it has to create.
                if (!hasLocal || !hasBrowser) {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = CreateMissingCategories(hasLocal, viewModel, hasBrowser, categories, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            2 -> {
                val chapters = input as List<ChapterEntity>
                result.getOrThrow()
                val viewModel = capture as ChapterViewModel
                // A chapter is queued only when its `pageCount` is zero or negative and its id is
                // not in `pendingIds`, so a chapter already waiting is not launched a second time.
                val missing = chapters.filter { it.pageCount <= 0 && !viewModel.pendingIds.contains(it.id) }
                if (missing.isNotEmpty()) {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = BatchJob(missing, viewModel, null, 14) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            3 -> {
                val controller = input as SystemBarsController
                result.getOrThrow()
                // True calls `impl.show`; false hides the bars and then calls `applyBehavior` on
                // `impl`.
                if ((capture as ValueState).value as Boolean) {
                    controller.impl.show(7)
                } else {
                    controller.hide(7)
                    controller.impl.applyBehavior()
                }
                return Unit
            }
            4 -> {
                result.getOrThrow()
                val viewModel = input as ReaderViewModel
                val previousChapterName = viewModel.previousChapterName
                val previousChapterId = viewModel.previousChapterId
                val nextChapterName = viewModel.nextChapterName
                val nextChapterId = viewModel.nextChapterId
                val database = viewModel.database
                val chapter = capture as ChapterEntity
                val chapterNumber = chapter.chapterNumber
                val sourceOrder = chapter.sourceOrder
                // Neighbouring chapters are ordered by chapter number, then by source order
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                (database.openHelper.writableDatabase.query(
                    SimpleSQLiteQuery(
                        "SELECT id, name FROM chapters WHERE mangaId = ? AND (chapterNumber > ? OR (chapterNumber = ? AND sourceOrder > ?)) ORDER BY chapterNumber ASC, sourceOrder ASC LIMIT 1",
                        arrayOf<Any?>(chapter.mangaId, chapterNumber, chapterNumber, sourceOrder)
                    )
                ) as Cursor).use { cursor ->
                    if (cursor.moveToFirst()) {
                        // The next chapter is the smallest (chapterNumber, sourceOrder) pair above
                        // the current one; from 5/2, a row 5/3 wins over 6/0. If there is no row,
                        // both fields are set to null so an old neighbour does not remain.
                        nextChapterId.value = cursor.getLong(0)
                        nextChapterName.value = cursor.getString(1)
                    } else {
                        nextChapterId.value = null
                        nextChapterName.value = null
                    }
                }
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                (database.openHelper.writableDatabase.query(
                    SimpleSQLiteQuery(
                        "SELECT id, name FROM chapters WHERE mangaId = ? AND (chapterNumber < ? OR (chapterNumber = ? AND sourceOrder < ?)) ORDER BY chapterNumber DESC, sourceOrder DESC LIMIT 1",
                        arrayOf<Any?>(chapter.mangaId, chapterNumber, chapterNumber, sourceOrder)
                    )
                ) as Cursor).use { cursor ->
                    if (cursor.moveToFirst()) {
                        // This query mirrors the first: it takes the largest pair below the
                        // current one, so from 5/2 a row 5/1 wins over 4/9.
                        previousChapterId.value = cursor.getLong(0)
                        previousChapterName.value = cursor.getString(1)
                    } else {
                        previousChapterId.value = null
                        previousChapterName.value = null
                    }
                }
                return Unit
            }
            5 -> {
                result.getOrThrow()
                val viewModel = input as ReaderViewModel
                // Reads the `_display_name` column for the content URI; when that gives null, the
                // title becomes "External File".
                val displayName = UriQueries.queryColumn(viewModel.appContext(), Uri.parse(capture as String), "_display_name")
                val title = displayName ?: "External File"
                val now = System.currentTimeMillis()
                // Both leading ids are -1 and the URI string is passed in, so this chapter stands
                // apart from any stored row.
                val chapter = ChapterEntity(-1L, -1L, capture, title, 0, now, 0L, 0.0f, 0, 4240)
                viewModel.currentChapter.value = chapter
                // The id is set to -1 to match the chapter built above.
                viewModel.currentChapterId.value = -1L
                return Unit
            }
            6 -> {
                result.getOrThrow()
                val scopeContext = (input as CoroutineScope).coroutineContext
                val decodeCall = capture as DecodeCall
                try {
                    val threadState = x1_2()
                    // With `onCancelling = true` the handler runs as soon as the scope's job
                    // starts cancelling, not only when it completes.
                    threadState.g = scopeContext.job.invokeOnCompletion(onCancelling = true, handler = threadState)
                    val updater = x1_2.h
                    while (true) {
                        val state = updater.get(threadState)
                        // The loop repeats only when `compareAndSet` fails on state 0; states 2
                        // and 3 go straight on to the decode.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                x1_2.l(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return BitmapFactoryDecoder.a(decodeCall.target as BitmapFactoryDecoder)
                        } finally {
                            // Runs after the decode whether it returns or throws.
                            threadState.k()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is turned into a coroutine cancellation, and the original
                    // exception is kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            7 -> {
                result.getOrThrow()
                // The block runs on the caller's dispatcher; `!!` throws if the scope's context
                // has no interceptor.
                val interceptor = (input as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = q_2()
                // `UNDISPATCHED` starts the block at once on the current thread and runs it until
                // its first suspension.
                x0_2.b.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    CompleteWithResult(deferred, capture as Function2<*, *, *>, null) as suspend CoroutineScope.() -> Unit
                )
                // The condition is checked before each wait, so when it already holds no blocking
                // happens and the value comes from `deferred.E()` below.
                while (!deferred.H()) {
                    try {
                        return runBlocking(interceptor, JoinTask(14, deferred, null) as suspend CoroutineScope.() -> Any?)
                    } catch (e: InterruptedException) {
                        // Interrupted: wait again until the result is there
                        continue
                    }
                }
                return deferred.E()
            }
            8 -> {
                result.getOrThrow()
                // Kinds 8 and 9 differ only in how `capture` is cast; both get the connection from
                // `b()` and return what the block returns.
                val connection = (input as RawConnectionAccessor).b()
                return (capture as ConnectionCall).invoke(connection)
            }
            9 -> {
                result.getOrThrow()
                val connection = (input as RawConnectionAccessor).b()
                return (capture as Function1<Any?, Any?>).invoke(connection)
            }
            else -> {
                result.getOrThrow()
                val preferences = input as MutablePrefs
                // Writes the captured string under `PreferenceKeys.storedText`.
                preferences.set(PreferenceKeys.storedText, capture as String)
                return Unit
            }
        }
    }
}
