/*
 * Runs one of many suspending jobs, chosen by an integer kind. Each branch casts the untyped
 * receiver and extra, and sometimes the input argument, to the types it expects. A caller builds
 * the task with a kind and its two objects, then calls run from a coroutine with whatever input
 * that kind reads. Kinds 0 to 28 have their own branches, and any other kind falls into the
 * listener-registration branch. Most branches return Unit, but some return whatever the call they
 * forward to returns.
 */
package app.task

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.viewModelScope
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import app.reader.ui.BrowserViewModel
import app.library.ui.LibraryViewModel
import app.media.MediaFileMetadataManager
import app.media.MediaFileStore
import app.settings.SettingsViewModel
import app.ui.MangaDetailViewModel
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import com.eldetia.komxreader.data.remote.GithubConfigApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * The kind picks the branch in run, and the meaning of receiver and extra depends on it. A wrong
 * pairing only fails with a ClassCastException once run reaches the cast.
 */
public class SuspendTask(
    public val kind: Int,
    public val receiver: Any?,
    public val extra: Any?,
) {
    // Only used by kind 20: the value written into the float state.
    private var label: Int = 0

    /**
     * Builds a kind-20 task: the boolean state becomes the receiver, the float state becomes
     * extra, and value is kept for the later write.
     */
    public constructor(
        value: Int,
        state: State<Boolean>,
        target: MutableFloatState,
    ) : this(20, state as Any?, target) {
        this.label = value
    }

    /**
     * The suppression covers the generic casts of the untyped fields, such as the StateFlow,
     * Channel, Animatable and lambda types.
     */
    @Suppress("UNCHECKED_CAST")
    public suspend fun run(input: Any?): Any? {
        // Casts happen inside each branch, so only the fields the chosen kind reads must hold the
        // right types; kinds that never read input ignore it.
        return when (this.kind) {
            0 -> {
                val view = this.extra as View
                val recomposer = this.receiver as Recomposer
                try {
                    // Suspends until the recomposer reports ShutDown. If the coroutine is
                    // cancelled first, first throws CancellationException and the finally block
                    // still runs.
                    recomposer.currentState.first { it == Recomposer.State.ShutDown }
                } finally {
                    // The tag is cleared only while it still points at this recomposer, so a
                    // different composition context stored on the same view is left in place.
                    if (view.getTag(R.id.androidx_compose_ui_view_composition_context) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            // Collecting a StateFlow never completes normally, so this branch lasts until the
            // calling coroutine is cancelled.
            1 -> (this.receiver as StateFlow<Any?>).collect(g9.b_2(this.extra as j2.z1_2, 1))
            2 -> {
                (this.receiver as PointerInputScope).detectTapGestures(
                    onTap = l0.o_2(this.extra as p0.g0_2, 1) as (Offset) -> Unit,
                )
                Unit
            }
            3 -> {
                io.bidmachine.d1_2.P(this.extra as List<*>, input as l4.s_2)
                Unit
            }
            4 -> {
                val actor = this.extra as v8.f_2
                val remaining = actor.f as AtomicInteger
                // check throws IllegalStateException if the shared counter is already zero or
                // below, so the loop never starts with nothing counted.
                check(remaining.get() > 0)
                // Each pass checks that the actor's scope is still active, receives one message
                // and consumes it. With the counter at 3 and no other change, three messages are
                // handled, then decrementAndGet returns 0 and the loop exits.
                do {
                    (actor.c as CoroutineScope).coroutineContext.ensureActive()
                    val consume = actor.d as suspend (Any?) -> Any?
                    val message = (actor.e as Channel<Any?>).receive()
                    consume(message)
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            // Invokes the stored suspending function with extra as its only argument and returns
            // its result.
            5 -> (this.receiver as suspend (Any?) -> Any?).invoke(this.extra)
            6 -> {
                a.a_2.m(input as PointerInputScope, h0.h_2(1, this.extra as m0.a_2, null))
                Unit
            }
            7 -> {
                (this.receiver as m7.a_2).a.i(this.extra as Uri)
                Unit
            }
            8 -> {
                val viewModel = this.receiver as BrowserViewModel
                viewModel.customSourceDao.delete(this.extra as BrowserCustomSourceEntity)
                Unit
            }
            9 -> {
                // Waits for one frame before looking up the shared flow, so collection starts only
                // after a frame has been produced.
                withFrameMillis(n0.a_2.g as (Long) -> Unit)
                val flow = (this.receiver as n0.c_2).i() as MutableSharedFlow<Any?>?
                if (flow != null) {
                    flow.collect(g9.b_2(this.extra as n0.p_2, 2))
                } else {
                    Unit
                }
            }
            // Any earlier job passed as receiver is cancelled and awaited first, so it has
            // finished before this loop starts writing the float state.
            10 -> {
                val cursor = this.extra as n0.i_2
                (this.receiver as Job?)?.cancelAndJoin()
                // Blink the cursor until cancelled, leaving it hidden afterwards.
                try {
                    // A full cycle lasts 1000 ms, half at 1.0 and half at 0.0. The loop's only
                    // exit is the cancellation thrown from delay.
                    while (true) {
                        cursor.b.floatValue = 1.0f
                        delay(500L)
                        cursor.b.floatValue = 0.0f
                        delay(500L)
                    }
                } finally {
                    cursor.b.floatValue = 0.0f
                }
            }
            11 -> j2.e2_2.a(this.receiver as n0.q_2, this.extra as a0.n_2)
            12 -> (this.receiver as n7.a_2).a.c(this.extra as p7.b_2)
            13 -> {
                val state = this.receiver as o2.d_2
                val offset = state.e
                offset.b(0.0f - offset.b)
                state.c.a.value = false
                (this.extra as Runnable).run()
                Unit
            }
            14 -> {
                val viewModel = this.extra as LibraryViewModel
                val selectedCategoryId = viewModel.mutableLastCategoryId
                val category = this.receiver as CategoryEntity
                val id = category.id
                val name = category.name
                // Categories marked as system, or whose names start with "Browser" or "Local" in
                // any letter case, are left untouched and the branch does nothing. For example,
                // "local comics" is skipped while "My Local" is deleted.
                if (category.isSystem || name.startsWith("Browser", ignoreCase = true) ||
                    name.startsWith("Local", ignoreCase = true)
                ) {
                } else {
                    viewModel.categoryDao.deleteCategory(category)
                    // The selection is read after the delete and compared with the deleted id only
                    // when it is not null.
                    val selected = selectedCategoryId.value
                    if (selected != null && selected == id) {
                        // The deleted category was selected: move to the first remaining one.
                        val next = viewModel.categoriesState.value.firstOrNull { it.id != id }
                        selectedCategoryId.value = next?.id
                        if (next != null) {
                            // apply writes the preference asynchronously, so the saved id can
                            // briefly lag behind the in-memory selection.
                            viewModel.appSettings.edit().putLong("last_category_id", next.id).apply()
                        }
                    }
                }
                Unit
            }
            15 -> {
                val viewModel = this.receiver as LibraryViewModel
                viewModel.rootDao.deleteRoot(this.extra as LibraryRootEntity)
                Unit
            }
            16 -> {
                val viewModel = this.receiver as LibraryViewModel
                // The selected ids are copied into a list, and that list is what the DAO receives.
                val selected = (viewModel.selectedIds.value as Iterable<*>).toList()
                viewModel.categoryDao.replaceMangaCategories(selected as List<Long>, this.extra as List<Long>)
                // The refreshing flag and the selection are reset only after the replacement
                // returns; if it throws, both stay as they were.
                viewModel.mutableRefreshing.value = false
                viewModel.clearSelection()
                Unit
            }
            17 -> {
                coroutineScope(
                    an.j_2(input as PointerInputScope, this.extra as l0.u0_2, null, 11)
                        as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            18 -> {
                val tagDao = (this.receiver as MangaDetailViewModel).tagDao
                // Only the name is set here, so the other TagEntity fields take their constructor
                // defaults.
                val tag = TagEntity(name = this.extra as String)
                tagDao.insert(tag)
                Unit
            }
            19 -> {
                val viewModel = this.receiver as MangaDetailViewModel
                val loading = viewModel._loading
                // Loading is set before any work and reset in finally, so it returns to false
                // however the block ends.
                loading.value = true
                try {
                    val uri = Uri.parse((this.extra as MangaEntity).url)
                    viewModel.repository.countArchivePages(uri)
                    // first takes only the current chapter list from the DAO flow instead of
                    // observing later changes.
                    val chapters = viewModel.chapterDao.getChapters(viewModel.mangaId).first()
                    // The update runs in a new coroutine on the IO dispatcher in the view model
                    // scope. This branch and the loading flag do not wait for it, and a failure
                    // there is not caught by the catch below.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateChapters(chapters)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    loading.value = false
                }
                Unit
            }
            20 -> {
                // The float is written only while the boolean state is false. With label 3 and the
                // state false, the float becomes 3.0; with the state true nothing changes.
                if (!(this.receiver as State<Boolean>).value) {
                    (this.extra as MutableFloatState).floatValue = this.label.toFloat()
                }
                Unit
            }
            21 -> {
                (this.receiver as Animatable<Float, *>).snapTo(1.0f)
                (this.extra as Animatable<Offset, *>).snapTo(Offset.Zero)
                Unit
            }
            // Returns whatever the store's metadata manager gives for the file passed as extra.
            22 -> (this.receiver as MediaFileStore).metadataManager.getMetadata(this.extra as File)
            23 -> {
                val file = this.extra as File
                val manager = this.receiver as MediaFileMetadataManager
                manager.logger.debug("MediaFileMetadataManager") { "Recording access to ${file.name}" }
                val metadata = manager.getMetadata(file)
                // When no metadata is stored for the file, the branch returns null and saves
                // nothing. Otherwise the access count goes up by one, for example from 4 to 5, and
                // the last access time becomes now.
                if (metadata != null) {
                    manager.saveMetadata(
                        metadata.copy(accessCount = metadata.accessCount + 1L, lastAccessedAt = Date()),
                    )
                    Unit
                } else {
                    null
                }
            }
            24 -> {
                val onComplete = this.extra as () -> Unit
                // onComplete runs even if the call throws or is cancelled, and the exception still
                // propagates afterwards.
                try {
                    r7.n0_2.b(this.receiver as r7.n0_2)
                } finally {
                    onComplete()
                }
                Unit
            }
            25 -> {
                val timeoutMs = (this.receiver as r8.e_2).b
                // Waits the controller's timeout in milliseconds, then logs and reports
                // ConstraintsNotMet. trySend returns a failure result instead of suspending if the
                // channel cannot take the value.
                delay(timeoutMs)
                Logger.get().debug(
                    r8.j_2.a,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                        timeoutMs + " ms",
                )
                (this.extra as ProducerScope<ConstraintsState>).trySend(ConstraintsState.ConstraintsNotMet(7))
                Unit
            }
            26 -> {
                // Any exception from reading the config API or fetching the config is logged and
                // swallowed, leaving remoteConfig unchanged.
                try {
                    val viewModel = this.extra as SettingsViewModel
                    val remoteConfig = viewModel.remoteConfig
                    val api: GithubConfigApi = viewModel.configApi.value
                    remoteConfig.value = api.getAppConfig(
                        "https://raw.githubusercontent.com/example-org/app-config/main/config.json",
                    )
                } catch (e: Exception) {
                    Log.e("SettingsViewModel", "Failed to fetch remote config", e)
                }
                Unit
            }
            27 -> {
                val source = this.extra as s0.p_2
                // Collects the source's flow until it completes, passing each value to a collector
                // built from the source and the calling scope.
                source.b.a().collect(l9.h_2(5, source, input as CoroutineScope))
                Unit
            }
            28 -> {
                val animatable = (this.receiver as bj.m_2).c as Animatable<Float, *>
                // Animates the float to 0 with the given spec, suspending until the animation ends
                // or is interrupted.
                animatable.animateTo(0.0f, this.extra as AnimationSpec<Float>)
                Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here, so this fallback expects input to be a
                // producer scope.
                val scope = input as ProducerScope<Any?>
                val controller = this.extra as s8.b_2
                val listener = s8.a_2(controller, scope)
                val tracker = controller.a
                synchronized(tracker.c) {
                    // Registration runs under a lock on the tracker's object. A listener already
                    // in the set is not added again and gets no value.
                    if (tracker.d.add(listener)) {
                        // The first listener starts tracking and reads the initial state.
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            Logger.get().debug(
                                t8.f_2.a,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.e,
                            )
                            tracker.c()
                        }
                        // Each newly added listener, not only the first, receives the tracker's
                        // current state while the lock is still held.
                        listener.a(tracker.e)
                    }
                }
                // Suspends until the producer channel closes, then runs the close callback built
                // from the controller and this listener.
                scope.awaitClose(f0.l(22, controller, listener) as () -> Unit)
                Unit
            }
        }
    }
}
