package compose.controls

import androidx.compose.runtime.Composer
import app.ads.coroutine.a2_2
import app.ads.coroutine.b2_2
import app.ads.coroutine.e0_2
import app.ads.coroutine.e1_2
import app.ads.coroutine.t_2
import c0.k
import c0.l
import j1.n_2
import app.task.l1_2
import kotlin.jvm.internal.Lambda
import app.library.filter.d1_2
import app.library.filter.f1_2
import p2.g_2
import t0.d6_2
import t0.i6_2
import t0.n7_2
import t0.q7_2
import u0.l0_2
import x0.p
import x0.p_2
import y.i0_2
import y.n0_2

/**
 * Composable body shared by several call sites; [selectableHitboxEnabled] selects which one [invoke] runs.
 */
class ComposableLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. The fixed constructors use 3, 2, 5 and 1. Only the variant
     * constructor can give 0 or 4.
     */
    @JvmField
    val selectableHitboxEnabled: Int

    @JvmField
    val selectable: Any?

    @JvmField
    val border: Boolean

    @JvmField
    val dragEnabled: Any?

    constructor(interactionSource: k, enabled: Boolean, colors: n7_2) : super(3) {
        selectableHitboxEnabled = 3
        selectable = interactionSource
        border = enabled
        dragEnabled = colors
    }

    constructor(interactionSource: l, colors: d6_2, enabled: Boolean) : super(3) {
        selectableHitboxEnabled = 2
        selectable = interactionSource
        dragEnabled = colors
        border = enabled
    }

    constructor(label: l0.m_2, enabled: Boolean, onClick: () -> Unit) : super(3) {
        selectableHitboxEnabled = 5
        selectable = label
        border = enabled
        dragEnabled = onClick
    }

    constructor(state: f1_2, enabled: Boolean, interactionSource: l) : super(3) {
        selectableHitboxEnabled = 1
        selectable = state
        border = enabled
        dragEnabled = interactionSource
    }

    constructor(enabled: Boolean, target: Any?, onClick: () -> Unit, variant: Int) : super(3) {
        selectableHitboxEnabled = variant
        border = enabled
        selectable = target
        dragEnabled = onClick
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var interactionSource: l? = null
        // Sentinel the composer returns for slots that hold nothing yet
        val empty = x0.l.a
        // Any value other than 0 to 4 runs the last branch, which needs selectable to be an
        // l0.m_2.
        when (selectableHitboxEnabled) {
            0 -> {
                val composer = p2 as p_2
                composer.R(-2124609672)
                val indication = composer.k(androidx.compose.foundation.f_2.a) as i0_2
                // When indication is an n0_2, no l is remembered and interactionSource stays null.
                if (indication is n0_2) {
                    composer.R(-1412264498)
                    composer.p(false)
                } else {
                    composer.R(-1412156525)
                    var remembered = composer.G()
                    // A new l is built only when the slot read gives the empty sentinel. Otherwise
                    // the stored one is reused on each call.
                    if (remembered === empty) {
                        remembered = l()
                        composer.b0(remembered)
                    }
                    interactionSource = remembered as l
                    composer.p(false)
                }
                val role = selectable as g_2
                val onClick = dragEnabled as () -> Unit
                val modifier = androidx.compose.foundation.selection.b_2.a(
                    n_2.a, border, interactionSource, indication, true, role, onClick
                )
                composer.p(false)
                return modifier
            }

            1 -> {
                val composer = p2 as p_2
                val state = selectable as f1_2
                composer.R(805428266)
                val isRtl = composer.k(l1_2.l) == d3.k.Rtl
                // Reversed for every vertical orientation. Horizontally it is reversed only when
                // the layout is not right-to-left.
                val reverseDirection = (state.e.value as e1_2) == e1_2.Vertical || !isRtl
                val stateChanged = composer.f(state)
                var onDelta = composer.G()
                // The handler is rebuilt when f(state) reports a change, so it never keeps a stale
                // state.
                if (stateChanged || onDelta === empty) {
                    onDelta = e0_2(state, 28)
                    composer.b0(onDelta)
                }
                val latestOnDelta = x0.d_2.N(onDelta as Function1<*, *>, composer)
                var rememberedDragState = composer.G()
                // Created once and then reused; later changes reach it through latestOnDelta.
                if (rememberedDragState === empty) {
                    val created = t_2(b2_2(latestOnDelta, 0))
                    composer.b0(created)
                    rememberedDragState = created
                }
                val dragState = rememberedDragState as a2_2
                val dragStateChanged = composer.f(dragState) or composer.f(state)
                var dragHandler = composer.G()
                if (dragStateChanged || dragHandler === empty) {
                    dragHandler = d1_2(dragState, state)
                    composer.b0(dragHandler)
                }
                val orientation = state.e.value as e1_2
                // Dragging needs both border and a non-zero value from state.b.g().
                val canDrag = border && state.b.g() != 0.0f
                val modifier = androidx.compose.foundation.gestures.a_2.b(
                    n_2.a, dragHandler as d1_2, orientation, null, canDrag, reverseDirection, null,
                    dragEnabled as l, null
                )
                composer.p(false)
                return modifier
            }

            // Unlike the other branches, this one returns Unit rather than a modifier.
            2 -> {
                i6_2.a_5.a(selectable as l, null, dragEnabled as d6_2, border, 0L, p2 as Composer, 196608)
                return Unit
            }

            3 -> {
                val composer = p2 as p_2
                composer.R(-891038934)
                val pressed = hq.a_2.n(selectable as k, composer, 0).value as Boolean
                val colors = dragEnabled as n7_2
                val thumb = l0_2.d(border, pressed, colors, q7_2.e, q7_2.d, composer, 0)
                val modifier = androidx.compose.ui.draw.a_2.c(n_2.a, b2_2(thumb, 3))
                composer.p(false)
                return modifier
            }

            4 -> {
                val composer = p2 as p_2
                composer.R(-756081143)
                val indication = composer.k(androidx.compose.foundation.f_2.a) as i0_2
                // Same remember pattern as branch 0, so interactionSource is null when indication
                // is an n0_2.
                if (indication is n0_2) {
                    composer.R(617140216)
                    composer.p(false)
                } else {
                    composer.R(617248189)
                    var remembered = composer.G()
                    if (remembered === empty) {
                        remembered = l()
                        composer.b0(remembered)
                    }
                    interactionSource = remembered as l
                    composer.p(false)
                }
                val label = selectable as String
                val onClick = dragEnabled as () -> Unit
                val modifier = androidx.compose.foundation.a_2.c(
                    n_2.a, interactionSource, indication, border, label, null, onClick
                )
                composer.p(false)
                return modifier
            }

            else -> {
                val scope = p1 as z.a_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the low bits 2 and 4 are both clear, they are filled from f(scope): 4 when it
                // returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as p_2).f(scope)) 4 else 2
                }
                // Mask 0x13 keeps bits 1, 2 and 16. Only 18 (16 + 2, bit 1 clear) allows skipping,
                // and only when x() is true. For example, 16 with f(scope) false gives 18.
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as p_2
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // The label is computed on every call, so a blank result throws here, not later.
                val label = (selectable as l0.m_2).invoke(composer, 0) as String
                if (label.isBlank()) {
                    throw IllegalStateException("Label must not be blank")
                }
                // Moves bits 2, 4 and 8 of changed up by six into mask 0x380. For example, 18 shl
                // 6 is 1152, which masks to 128.
                z.k.b(label, border, scope, dragEnabled as () -> Unit, composer, (changed shl 6) and 0x380)
                return Unit
            }
        }
    }

}
