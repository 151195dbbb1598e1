/*
 * Implements one Function1 whose behavior is fixed by the integer branch given at construction,
 * with target and context supplying the objects that case casts and works on. invoke dispatches on
 * branch: several cases turn the input into a list index and forward the element, and others fill
 * menus, set semantics, draw, place layouts, load fonts or update shared collections under locks.
 * All casts are unchecked, so a branch paired with the wrong target or context type throws
 * ClassCastException only when invoked. Some cases build further lambdas; branch 18, for example,
 * creates a branch 17 instance.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.explorer

import android.content.ClipDescription
import android.view.View

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ParcelableSnapshotMutableState

import d0.a2_2
import d0.d0_2
import d0.z1_2

import g2.r0
import g2.s0_2

import app.task.h1_2

import kotlin.jvm.functions.Function1

import app.library.filter.p0_2

import app.callbacks.o0_2

import p0.g0_2
import p0.j0_2

import p2.q_2
import p2.t_2
import p2.u_2

import q1.m0_2
import q1.p_2
import q1.t0_2
import q1.w0_2
import q1.w_2
import q1.x0_2

import r2.h0_2

import rq.z_2

import t0.b6_2
import t0.c6_2
import t0.l5_2
import t0.p7_2
import t0.v3_2
import t0.v4_2
import t0.w4_2
import t0.y3

import u.a0_2

import w.n0_2

import w0.b0_2

import w1.f0_2

import w2.r_2
import w2.s_2

import x.i1_2
import x.j1_2
import x.m1_2

import x0.d2_2

import java.util.ArrayList

/**
 * Shared one-argument lambda; [branch] selects which body runs on [target] and [context].
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val branch: Int,
    val target: Any?,
    val context: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Branches that only perform side effects return Unit; the others return the value they
        // compute.
        return when (branch) {
            // Branches 0, 1, 2 and 6 share one shape: the input number is truncated to an Int
            // index into the context list, and the element there goes to target. A non-numeric
            // input throws ClassCastException, and an index outside the list throws
            // IndexOutOfBoundsException.
            0 -> {
                val index = (input as Number).toInt()
                (target as br.a_2).invoke((context as List<*>)[index])
            }
            1 -> {
                val index = (input as Number).toInt()
                (target as nq.n_2).invoke((context as List<*>)[index])
            }
            2 -> {
                val index = (input as Number).toInt()
                (target as nq.n_2).invoke((context as List<*>)[index])
            }
            // The result of target is dropped, and the same string comes back for every index.
            3 -> {
                val index = (input as Number).toInt()
                (target as nq.n_2).invoke((context as List<*>)[index])
                "manga_item"
            }
            4 -> {
                val event = input as c2.s_2
                val manager = target as jl.d_2
                val position = event.c
                val scope = context as o0_2
                val state = manager.c as g0_2
                var consumed = false
                // manager.o runs only when state.h() is true and the text at state.j().a.b is
                // non-empty; with empty text the event is left unconsumed.
                if (state.h() && state.j().a.b.length != 0) {
                    val layoutResult: p0_2? = state.d
                    // A missing layout result, or one whose d() is null, also skips the call, so
                    // consumed stays false and event.a() is never reached.
                    if (layoutResult != null && layoutResult.d() != null) {
                        manager.o(state.j(), position, false, scope)
                        consumed = true
                    }
                }
                if (consumed) {
                    event.a()
                }
                Unit
            }
            5 -> {
                val menu = input as z.e_2
                val state = target as g0_2
                val editable: ParcelableSnapshotMutableState<*> = state.j_3
                val collapsed = h0_2.b(state.j().b)
                val selection = context as z.j_2
                // The first entry needs a non-collapsed range and an editable field, while the
                // second needs only the non-collapsed range.
                val canCut = !collapsed && editable.value as Boolean
                // Four entries are added in a fixed order with keys l0.m_2(1) to l0.m_2(4), each
                // paired with a j0_2 whose last argument, 0 to 3, matches its position.
                z.e_2.b(menu, l0.m_2(1), canCut, j0_2(selection, state, 0))
                z.e_2.b(menu, l0.m_2(2), !collapsed, j0_2(selection, state, 1))
                // Paste needs an editable field and text on the clipboard.
                val canPaste = if (editable.value as Boolean) {
                    val clipboard: h1_2? = state.f
                    // A null clipboard in state.f, or a clip with no primary description, disables
                    // paste instead of throwing.
                    if (clipboard != null) {
                        val description: ClipDescription? = (clipboard as j2.g_2).a.primaryClipDescription
                        description?.hasMimeType("text/*") ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                z.e_2.b(menu, l0.m_2(3), canPaste, j0_2(selection, state, 2))
                // Select-all stays enabled until h0_2.c of the selection equals the text length;
                // for text of length 12, a value of 12 disables it.
                val canSelectAll = h0_2.c(state.j().b) != state.j().a.b.length
                z.e_2.b(menu, l0.m_2(4), canSelectAll, j0_2(selection, state, 3))
                Unit
            }
            6 -> {
                val index = (input as Number).toInt()
                (target as nq.n_2).invoke((context as List<*>)[index])
            }
            7 -> {
                (target as View).removeOnLayoutChangeListener(context as po.m_2)
                Unit
            }
            8 -> {
                // Branches 8 and 9 differ only in the third argument to r0.i: field b of a p_2
                // context or field m of an x0_2 context.
                r0.i(input as r0, target as s0_2, (context as p_2).b)
                Unit
            }
            9 -> {
                r0.i(input as r0, target as s0_2, (context as x0_2).m)
                Unit
            }
            10 -> {
                // Unlike branches 0 to 6, target receives both the index and the element.
                val index = (input as Number).toInt()
                (target as q9.b_2).invoke(index, (context as List<*>)[index])
            }
            11 -> {
                val scope = input as t0_2
                val labelHeight = (target as b6_2).a.j.g()
                val height = p1.e_2.b(scope.p)
                // The guards keep the ratio finite, because a zero or NaN height would turn
                // (labelHeight + height) / height into infinity or NaN. For labelHeight 20 and
                // height 40, the value passed alongside 0.5f is 60 / 40 = 1.5.
                if (!labelHeight.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = ((context as x.d_2).d() as Number).toFloat()
                    scope.l(y3.d(scope, fraction))
                    scope.m(y3.e(scope, fraction))
                    scope.v(q1.p0_2.i(0.5f, (labelHeight + height) / height))
                }
                Unit
            }
            12 -> {
                val semantics = input as u_2
                val traversalIndex: t_2 = q_2.n
                // Sets the value 1.0f before the target string and the action are attached;
                // context must be a Function0, which is wrapped in v3_2 with code 1 and stored
                // under p2.i_2.b.
                traversalIndex.a(semantics, 1.0f)
                p2.s_2.d(target as String, semantics)
                val action = v3_2(1, context as Function0<Any?>)
                val actionKey: t_2 = p2.i_2.b
                val accessibilityAction = p2.a_2(null, action)
                (semantics as p2.j_2).c(actionKey, accessibilityAction)
                Unit
            }
            13 -> {
                val drawScope = input as s1.c_2
                val size = ((target as j2.p_2).invoke() as p1.e_2).a
                val width = p1.e_2.d(size)
                // A zero or negative width skips the clipping, and the else branch draws the
                // content directly.
                if (width > 0.0f) {
                    val padding = w4_2.a
                    val contentScope = drawScope as i2.g0_2
                    val paddingPx = contentScope.j0(padding)
                    val canvasScope: s1.b_2 = contentScope.b
                    val start = contentScope.j0((context as PaddingValues).a(contentScope.layoutDirection)) - paddingPx
                    val two = 2f
                    // right = 2 * paddingPx + width + start; with paddingPx 4, width 50 and start
                    // 10, it is 68.
                    var right = paddingPx * two + (width + start)
                    val direction: d3.k = contentScope.layoutDirection
                    val mapping = v4_2.`$EnumSwitchMapping$0`
                    // For the direction mapped to 1, the span is mirrored from the canvas width:
                    // with canvas width 200, left becomes 132 and right becomes 190. Otherwise
                    // left is start clamped at 0, and right keeps 68.
                    val left = when (mapping[direction.ordinal]) {
                        1 -> p1.e_2.d(canvasScope.c()) - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (mapping[contentScope.layoutDirection.ordinal]) {
                        1 -> right = p1.e_2.d(canvasScope.c()) - (if (!(start < 0.0f)) start else 0.0f)
                        else -> {}
                    }
                    val labelHeight = p1.e_2.b(size)
                    // The vertical span is centered on zero, running from minus half to plus half
                    // of the measured height.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawContext: pd.c_2 = canvasScope.c
                    // The value read by G() before drawing is handed to f0_2.o in finally, so that
                    // call runs even if the content draw throws.
                    val previousSize = drawContext.G()
                    drawContext.E().p()
                    // Leaves the label area out of what is drawn.
                    try {
                        ((drawContext.c as io.s0_2).c as pd.c_2).E().c(left, top, right, bottom, 0)
                        contentScope.b()
                    } finally {
                        f0_2.o(drawContext, previousSize)
                    }
                } else {
                    (drawScope as i2.g0_2).b()
                }
                Unit
            }
            14 -> {
                val drawScope = input as s1.e_2
                val strokeWidth = drawScope.j0(l5_2.c)
                val colorState = target as d2_2
                val color = (colorState.value as w_2).a
                val thickness = b0_2.a
                val two = 2f
                val offset = drawScope.j0(thickness / two)
                val halfStroke = strokeWidth / two
                // Both draws subtract halfStroke from their offset; with a 2 px stroke and a 1 px
                // offset, the value passed is 0.
                s1.e_2.N(drawScope, color, offset - halfStroke, 0L, s1.i_2(0, 0, strokeWidth, 0.0f, 30), 108)
                val indicatorState = context as d2_2
                // Float.compare orders NaN above 0, so a NaN value also passes this check, while
                // zero and negative values skip the second draw.
                if (java.lang.Float.compare((indicatorState.value as d3.e_2).b, 0f) > 0) {
                    s1.e_2.N(
                        drawScope,
                        (colorState.value as w_2).a,
                        drawScope.j0((indicatorState.value as d3.e_2).b) - halfStroke,
                        0L,
                        s1.h_2.a,
                        108
                    )
                }
                Unit
            }
            15 -> {
                val current = input as z1_2
                val holder = target as u0.c0_2
                val previous = context as z1_2
                // A fresh d0_2 built from previous and current replaces holder.a.value on every
                // call.
                val change = d0_2(previous, current)
                holder.a.value = change
                Unit
            }
            16 -> {
                val value = input as c6_2
                b6_2(target as d3.b_2, value, context as Function1<c6_2, Boolean>)
            }
            17 -> {
                q1.p0_2.n(input as s1.e_2, target as m0_2, ((context as p7_2).b.get() as w_2).a)
                Unit
            }
            18 -> {
                val cacheScope = input as n1.d_2
                val outline = (target as w0_2).f(cacheScope.b.c(), cacheScope.b.layoutDirection, cacheScope)
                // The outline is computed once here, and the branch 17 lambda reads the color from
                // context each time it runs.
                val draw = SwitchLambda(17, outline, context as p7_2)
                cacheScope.b(m8.g_2(draw, 2))
            }
            19 -> {
                val placementScope = input as r0
                val placeable = target as s0_2
                val zIndex = (context as w.u_2).c.g()
                // The placeable goes to position (0, 0), adjusted by d3.h_2.d with placeable.f,
                // using the zIndex read from context when this branch runs.
                val position = hq.a_2.b(0, 0)
                r0.a(placeable, placementScope)
                placeable.r0(d3.h_2.d(position, placeable.f), zIndex, null)
                Unit
            }
            20 -> {
                val transitionScope = input as j1_2
                val targetSizes: a0_2 = (target as w.m_2<*>).d
                // A missing entry for either state counts as size 0L.
                val initialState = targetSizes.e(transitionScope.c()) as d2_2?
                val initialSize = if (initialState != null) (initialState.value as d3.j_2).a else 0L
                val targetState = targetSizes.e(transitionScope.b()) as d2_2?
                var targetSize = 0L
                if (targetState != null) {
                    targetSize = (targetState.value as d3.j_2).a
                }
                val sizeTransform = (context as w.l).b.value as n0_2?
                val spec = if (sizeTransform != null) {
                    sizeTransform.a.invoke(d3.j_2(initialSize), d3.j_2(targetSize)) as x.a0_2?
                } else {
                    null
                }
                // Falls back to x.e_2.q(7, null) both when no size transform is set and when the
                // transform returns null.
                spec ?: x.e_2.q(7, null)
            }
            21 -> {
                val resolver = target as w2.e_2
                val request = context as r_2
                val family = request.a
                val platformLoader = resolver.e.b as w2.p_2
                val weight = request.c
                val style = request.b
                // A null family is handled like w2.b_2 and goes to h; any other family type yields
                // null and ends in IllegalStateException.
                val loaded: s_2? = if (family == null || family is w2.b_2) {
                    s_2(platformLoader.h(style, weight))
                } else if (family is w2.m_2) {
                    s_2(platformLoader.j(family, style, weight))
                } else {
                    null
                }
                loaded ?: throw IllegalStateException("Could not load font")
            }
            22 -> {
                val result = input as s_2
                val cache = target as v8.b_2
                val lock = cache.c as sp.c_2
                val request = context as r_2
                // The lock serializes changes to cache.d: a result whose c is true is stored under
                // request, and otherwise the request entry is removed.
                synchronized(lock) {
                    if (result.c) {
                        (cache.d as q4.p_2).b(request, result)
                    } else {
                        (cache.d as q4.p_2).c(request)
                    }
                }
                Unit
            }
            23 -> {
                val hoverState = target as x.h0_2
                val interaction = context as x.f0_2
                // Records the interaction and sets the flag, then returns a code-7 a2_2 bound to
                // the same pair.
                hoverState.a.b(interaction)
                hoverState.b.value = true
                a2_2(7, hoverState, interaction)
            }
            24 -> {
                // Passes UNDISPATCHED as the start mode with an i7.u_2 wrapping context; the value
                // returned is i7.t_2(2), not the result of y.
                rq.a0_2.y(target as wq.c_2, null, z_2.UNDISPATCHED, i7.u_2(context as m1_2, null), 1)
                i7.t_2(2)
            }
            25 -> {
                val parent = target as m1_2
                val child = context as m1_2
                // Branches 25 to 27 each return an a2_2 with code 8, 9 or 10 capturing parent and
                // child. Branch 25 adds to parent.j and 27 to parent.i, while 26 adds to neither.
                parent.j.add(child)
                a2_2(8, parent, child)
            }
            26 -> {
                val parent = target as m1_2
                val child = context as i1_2
                a2_2(9, parent, child)
            }
            27 -> {
                val parent = target as m1_2
                val child = context as x.l1_2
                parent.i.add(child)
                a2_2(10, parent, child)
            }
            28 -> {
                val source = target as x0.g_2
                val lock = source.c
                val awaiter = context as x0.f_2
                synchronized(lock) {
                    // Removal and the emptiness check share one lock, so g is reset to 0 only when
                    // no awaiter remains at that moment.
                    source.e.remove(awaiter)
                    if (source.e.isEmpty()) {
                        source.g.set(0)
                    }
                }
                Unit
            }
            else -> {
                // Any branch value outside 0 to 28, including negatives, ends here; target must
                // then be bk.d_2 and context rq.k, or the casts throw.
                val owner = target as bk.d_2
                val lock = owner.d
                val continuation = context as rq.k
                synchronized(lock) {
                    (owner.c as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
        }
    }
}
