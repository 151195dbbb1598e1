/*
 * Sends every value a flow emits to one of ten numbered handlers picked by kind, or to a fallback
 * for any other kind, with first and second holding the untyped state each handler needs. Each
 * handler casts those two fields and the value to its own expected types, so a kind paired with
 * the wrong arguments fails with a ClassCastException on the first emit. The handlers forward
 * folders to a channel, mirror WorkInfo updates into a view model, pass constraint changes on,
 * track c0.j_2 interactions, stop early on a predicate match, run an action before re-emitting,
 * and emit START once subscribers appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.comic

import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import c0.m_2
import c0.n_2
import c0.o_2
import app.ui.MangaDetailViewModel
import app.ui.MangaTagUpdater
import app.ui.TranslationMetadataLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/** Flow collector whose handling of each value is chosen by [kind]. */
class EmitRouter(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 0 router: each emitted folder raises count and is sent to channel, while
     * otherCount is not kept.
     */
    constructor(count: Ref.IntRef, otherCount: Ref.IntRef, channel: Channel<MangaFolder>) : this(0, count, channel)

    /** Emits [SharingCommand.START] once, on the first positive subscriber count. */
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts do nothing, and the BooleanRef in first turns later positive
        // counts into no-ops, so for counts 0, 2, 1 only the 2 emits START.
        if (count > 0) {
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Null updates return before the first-update check, so they never use up the one skip that
     * check allows.
     */
    suspend fun onWorkInfo(info: WorkInfo?) {
        val viewModel = second as MangaDetailViewModel
        val status = viewModel._message
        if (info == null) {
            return
        }
        val state = info.state
        val checked = first as Ref.BooleanRef
        // The first update is ignored when the task has already finished
        if (!checked.element) {
            // The flag is set before the state is checked, so only the first non-null update can
            // be skipped; every later one, finished or not, reaches the when.
            checked.element = true
            if (state.isFinished) {
                return
            }
        }
        // ENQUEUED, BLOCKED and CANCELLED fall into the empty branch and leave the message as it
        // is.
        when (state) {
            WorkInfo.State.RUNNING -> {
                // Falls back to a fixed text when the progress data has no KEY_PROGRESS string.
                status.value = info.progress.getString("KEY_PROGRESS") ?: "Processing..."
            }
            WorkInfo.State.SUCCEEDED -> {
                status.value = "Task complete!"
                // An INPAINT output launches MangaTagUpdater on the view model scope's default
                // dispatcher; any other or missing mode launches TranslationMetadataLoader on
                // Dispatchers.IO with true.
                if (info.outputData.getString("KEY_MODE") == "INPAINT") {
                    viewModel.viewModelScope.launch(block = MangaTagUpdater(viewModel, null))
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = TranslationMetadataLoader(viewModel, true, null))
                }
                // The delay suspends this collector, so the next WorkInfo is not handled until the
                // message has been cleared three seconds later.
                delay(3000L)
                status.value = null
            }
            WorkInfo.State.FAILED -> {
                status.value = "Task failed"
                delay(3000L)
                status.value = null
            }
            else -> {}
        }
    }

    /**
     * The casts of value, first and second are unchecked, so each caller must pair a kind with
     * matching arguments.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The count is raised before send, so while send waits on a full channel the count
                // already includes this folder.
                val page = value as MangaFolder
                (first as Ref.IntRef).element++
                (second as Channel<MangaFolder>).send(page)
            }
            1 -> {
                val target = (value as p1.b_2).a_5
                val animatable = first as x.d_2
                // A p0.w_2 coroutine is launched in the scope from second only when a.a_2.K holds
                // for both the current and the new value and their p1.b_2.f results differ; in
                // every other case f is called with the target directly.
                val currentSpecified = a.a_2.K((animatable.d() as p1.b_2).a_5)
                if (currentSpecified && a.a_2.K(target) &&
                    p1.b_2.f((animatable.d() as p1.b_2).a_5) != p1.b_2.f(target)
                ) {
                    (second as CoroutineScope).launch(block = p0.w_2(animatable, target, null, 0))
                } else {
                    animatable.f(p1.b_2(target))
                }
            }
            2 -> onWorkInfo(value as WorkInfo?)
            3 -> {
                // Each emission becomes exactly one listener call for the WorkSpec held in second.
                val state = value as ConstraintsState
                (first as OnConstraintsStateChangedListener).onConstraintsStateChanged(
                    second as WorkSpec,
                    state,
                )
            }
            4 -> {
                val interaction = value as c0.j_2
                val ripple = first as s0.a_2
                // The container in ripple.i is created from ripple.h on first use and then reused;
                // the started host view is kept in ripple.j so a later o_2 or m_2 can call d on
                // it, and those calls are skipped while j is empty.
                if (interaction is n_2) {
                    var container = ripple.i
                    if (container == null) {
                        container = s0.t_2.a(ripple.h)
                        ripple.i = container
                    }
                    val hostView = container.a(ripple)
                    hostView.b(
                        interaction,
                        ripple.d,
                        ripple.l,
                        ripple.m,
                        (ripple.f.value as q1.w_2).a,
                        (ripple.g.value as s0.f_2).d,
                        ripple.n,
                    )
                    ripple.j.value = hostView
                } else if (interaction is o_2) {
                    (ripple.j.value as s0.n_2?)?.d()
                } else if (interaction is m_2) {
                    (ripple.j.value as s0.n_2?)?.d()
                } else {
                    // Any other interaction goes to ripple.c.i together with the scope held in
                    // second.
                    ripple.c.i(interaction, second as CoroutineScope)
                }
            }
            5 -> {
                val interaction = value as c0.j_2
                val node = first as s0.p_2
                // c0.p_2 interactions are handled apart from all others, which go to the state
                // layer in node.g.
                if (interaction is c0.p_2) {
                    // Queued until the node is attached
                    if (node.j) {
                        node.r0(interaction)
                    } else {
                        node.k_3.a(interaction)
                    }
                } else {
                    var stateLayer = node.g
                    // The state layer is built from node.c and node.f only once, with
                    // i2.f_2.n(node) called before it is stored in g.
                    if (stateLayer == null) {
                        stateLayer = bj.m_2(node.c, node.f)
                        i2.f_2.n(node)
                        node.g = stateLayer
                    }
                    stateLayer.i(interaction, second as CoroutineScope)
                }
            }
            6 -> {
                val interaction = value as c0.j_2
                val pressCount = first as Ref.IntRef
                // The count rises on n_2 and falls on o_2 or m_2, so after two n_2 and one o_2 it
                // is 1 and pressed stays true; other interactions leave it as it is.
                if (interaction is n_2) {
                    pressCount.element++
                } else if (interaction is o_2) {
                    pressCount.element--
                } else if (interaction is m_2) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val thumb = second as t0.b8_2
                // thumb.d is written, and B called on i2.f_2.t(thumb), only when pressed changes.
                if (thumb.d != pressed) {
                    thumb.d = pressed
                    i2.f_2.t(thumb).B()
                }
            }
            7 -> {
                val source = second as u0.z_2
                val pressMap = source.b
                val downstream = first as FlowCollector<Any?>
                var interaction = value as c0.j_2
                // Press positions are shifted; releases and cancels are mapped to the shifted press
                if (interaction is n_2) {
                    // The map is keyed by the original n_2 and holds its copy shifted by source.a
                    // through p1.b_2.h, so a later m_2 or o_2 whose a is that original can be
                    // rebuilt around the shifted copy.
                    val shifted = n_2(p1.b_2.h(interaction.a, source.a))
                    pressMap.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is m_2) {
                    // The entry is removed so each press is mapped once; with no entry, the
                    // interaction goes downstream unchanged.
                    val press = pressMap.remove(interaction.a) as n_2?
                    if (press != null) {
                        interaction = m_2(press)
                    }
                } else if (interaction is o_2) {
                    val press = pressMap.remove(interaction.a) as n_2?
                    if (press != null) {
                        interaction = o_2(press)
                    }
                }
                downstream.emit(interaction)
            }
            8 -> {
                // Stops the upstream once the predicate matches, keeping the matching value
                val predicate = first as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector so the catching operator can tell its
                    // own abort from another's; the value is stored first so it outlives the
                    // abort.
                    throw AbortFlowException(this)
                }
            }
            9 -> {
                // Runs the action, then passes the value on
                val downstream = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Any?)(value)
                // Emits only after the action returns, so an exception from the action keeps the
                // value from reaching downstream.
                downstream.emit(value)
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
