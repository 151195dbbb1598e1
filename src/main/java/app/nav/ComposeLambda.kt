/*
 * Runs one of eight bodies chosen by the stored $fun_type, each using the single captured value in
 * $capture_0. Bodies 0 to 5 take a scope object, a Composer and an Int flag word, then emit UI
 * through the composer. Bodies 1 to 5 first test the flag word and call L() instead of their
 * content when the test passes. Bodies 6, 7 and the default take only a Throwable? in p1 and act
 * on the captured handler, mutex or handle. The pair of fields is fixed at construction, so one
 * instance always runs the same body.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.nav

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import appbar.AppBarContent
import appbar.AppBarLambda
import jvmnames.SingletonAsyncImageKt
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.MangaEntity
import components.RefreshContent
import d0.t1_2
import io.bidmachine.d1_2
import screens.ReaderLauncher
import t0.g1_2
import t0.h3_2
import t0.i1_2
import t0.j5_2
import t0.k2
import t0.o2_2
import t0.z7_2
import x0.d2_2
import x0.e2_2
import x0.p

/**
 * Several lambda bodies sharing one class; [$fun_type] selects the body that [invoke] runs
 * with the single captured value [$capture_0].
 */
class ComposeLambda(
    @JvmField val `$capture_0`: Any?,
    @JvmField val `$fun_type`: Int
) : fq.e_2<Any?, Any?, Any?, Any?> {

    /**
     * Builds an instance that captures only the mutex and fixes $fun_type at 7, so invoke always
     * takes the mutex branch; owner is not stored.
     */
    constructor(mutex: zq.c_2, owner: zq.b_2?) : this(mutex, 7)

    /**
     * Each body casts its arguments to fixed types, so a caller passing another type for the
     * selected body fails with a cast exception. Every body returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A $fun_type outside 0 to 7, including a negative one, falls to the else branch, which
        // expects a zq.h_2 capture.
        when (`$fun_type`) {
            0 -> {
                val `$navigateToReader` = `$capture_0` as ReaderLauncher
                @Suppress("NAME_SHADOWING") val p1 = p1 as w.q_2
                @Suppress("NAME_SHADOWING") val p2 = p2 as Composer
                @Suppress("NAME_SHADOWING") val p3 = p3 as Int
                val composer = p2 as x0.p_2
                val changed = composer.h(`$navigateToReader`)
                var value = composer.G()
                // A new ActionLambda is built only when h reports true for the launcher or G
                // yields the x0.l.a marker; otherwise the object G returned is reused as onClick,
                // and only a newly built one is passed to b0.
                if (changed || value === x0.l.a) {
                    value = ActionLambda(`$navigateToReader`, 5)
                    composer.b0(value)
                }
                val onClick = value as Function0<Any?>
                val colorScheme: e2_2 = i1_2.a
                // The same colorScheme lookup's field a feeds both this modifier and
                // containerColor below, so both use one color.
                val modifier = ed.b_2.I(
                    androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 56),
                    12,
                    k0.e_2.a,
                    (composer.k(colorScheme) as g1_2).a,
                    12
                )
                val containerColor = (composer.k(colorScheme) as g1_2).a
                // contentColor is derived from containerColor through i1_2.b rather than read
                // separately, so changing containerColor also changes the content color.
                val contentColor = i1_2.b(containerColor, composer)
                val transparent = q1.w_2.i
                val scheme = composer.k(colorScheme) as g1_2
                var colors = scheme.V
                // colors is built from the scheme on first use and stored back into scheme.V, so
                // later calls with the same scheme skip this block and reuse the stored object.
                if (colors == null) {
                    val alpha = w0.o_2.a
                    colors = k2(
                        i1_2.d(scheme, 26),
                        i1_2.a(scheme, i1_2.d(scheme, 26)),
                        q1.w_2.b(0.12f, i1_2.d(scheme, 18)),
                        q1.w_2.b(0.38f, i1_2.d(scheme, 18))
                    )
                    scheme.V = colors
                }
                // colors.a receives transparent in both of its last two slots, and the flag word
                // 1572864 is passed unchanged to h3_2.g.
                h3_2.g(
                    onClick,
                    modifier,
                    false,
                    null,
                    colors.a(containerColor, contentColor, transparent, transparent),
                    composer,
                    1572864
                )
                return Unit
            }
            1 -> {
                val `$onBack` = `$capture_0` as ActivityResultLauncher<Any?>
                @Suppress("NAME_SHADOWING") val p1 = p1 as t1_2
                @Suppress("NAME_SHADOWING") val p2 = p2 as Composer
                @Suppress("NAME_SHADOWING") val p3 = p3 as Int
                // The mask keeps bits 0x01 and 0x10 of p3: for p3 = 0x10 the result is 0x10, so
                // x() is consulted and L() runs if it returns true; for p3 = 0x11 or 0 the result
                // differs from 0x10 and the content always runs.
                if (!((p3 and 0x11) == 0x10 && (p2 as x0.p_2).x())) {
                    val composer = p2 as x0.p_2
                    val changed = composer.h(`$onBack`)
                    var value = composer.G()
                    if (changed || value === x0.l.a) {
                        value = AppBarLambda(`$onBack`, 1)
                        composer.b0(value)
                    }
                    // The lambda from the same h/G/b0 check is passed with AppBarContent.backIcon,
                    // so clicks reach AppBarLambda built around $onBack.
                    h3_2.j(value as Function0<Any?>, null, false, null, AppBarContent.backIcon, composer, 196608, 30)
                } else {
                    (p2 as x0.p_2).L()
                }
                return Unit
            }
            2 -> {
                val `$uiState` = `$capture_0` as d2_2
                @Suppress("NAME_SHADOWING") val p1 = p1 as t1_2
                @Suppress("NAME_SHADOWING") val p2 = p2 as Composer
                @Suppress("NAME_SHADOWING") val p3 = p3 as Int
                if (!((p3 and 0x11) == 0x10 && (p2 as x0.p_2).x())) {
                    // The captured state value must be a Boolean; any other type fails this cast.
                    if (`$uiState`.value as Boolean) {
                        val composer = p2 as x0.p_2
                        // Each branch opens R with its own constant and closes with p(false), so
                        // the true and false branches use distinct constants and stay balanced.
                        composer.R(75290432)
                        j5_2.a(
                            2,
                            0,
                            390,
                            26,
                            0L,
                            0L,
                            androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 20),
                            composer
                        )
                        // Both branches place this same call with 8 between their first element
                        // and their text, so only the leading element and the string differ.
                        d0.b_2.b(androidx.compose.foundation.layout.d_2.n(j1.n_2.a, 8), composer)
                        z7_2.b(
                            d1_2.m0(R.string.action_scanning, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                        )
                        composer.p(false)
                    } else {
                        val composer = p2 as x0.p_2
                        composer.R(75623372)
                        // The false branch shows the o2_2 element with hq.a_2.B() instead of the
                        // j5_2 element, both given the same size 20 modifier.
                        o2_2.b(
                            hq.a_2.B(),
                            null,
                            androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 20),
                            0L,
                            composer,
                            432,
                            8
                        )
                        d0.b_2.b(androidx.compose.foundation.layout.d_2.n(j1.n_2.a, 8), composer)
                        z7_2.b(
                            d1_2.m0(R.string.action_scan_now, composer),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            131070
                        )
                        composer.p(false)
                    }
                } else {
                    (p2 as x0.p_2).L()
                }
                return Unit
            }
            3 -> {
                val `$manga` = `$capture_0` as MangaEntity
                @Suppress("NAME_SHADOWING") val p1 = p1 as ColumnScope
                @Suppress("NAME_SHADOWING") val p2 = p2 as Composer
                @Suppress("NAME_SHADOWING") val p3 = p3 as Int
                if (!((p3 and 0x11) == 0x10 && (p2 as x0.p_2).x())) {
                    // The manga's thumbnailUrl is the first argument and p2 is passed directly as
                    // the composer, so a null thumbnailUrl is forwarded unchanged.
                    SingletonAsyncImageKt.c(
                        `$manga`.thumbnailUrl,
                        null,
                        androidx.compose.foundation.layout.d_2.c,
                        null,
                        null,
                        null,
                        g2.i_2.a,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        p2,
                        1573296,
                        0,
                        4024
                    )
                } else {
                    (p2 as x0.p_2).L()
                }
                return Unit
            }
            4 -> {
                val `$uiState$delegate` = `$capture_0` as x0.t0_2
                @Suppress("NAME_SHADOWING") val p1 = p1 as t1_2
                @Suppress("NAME_SHADOWING") val p2 = p2 as Composer
                @Suppress("NAME_SHADOWING") val p3 = p3 as Int
                if (!((p3 and 0x11) == 0x10 && (p2 as x0.p_2).x())) {
                    // The captured state must be a ParcelableSnapshotMutableIntState; its g()
                    // value is boxed into a one-element array that fills the single argument of
                    // the ocr_chunk_size_entries string.
                    val stringResource = d1_2.n0(
                        R.string.ocr_chunk_size_entries,
                        arrayOf<Any?>((`$uiState$delegate` as ParcelableSnapshotMutableIntState).g()),
                        p2
                    )
                    z7_2.b(
                        stringResource,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                    // The o2_2 element follows the text inside the same scope p1, after the
                    // formatted count.
                    o2_2.b(nk.b_2.t(), null, null, 0L, p2, 48, 12)
                } else {
                    (p2 as x0.p_2).L()
                }
                return Unit
            }
            5 -> {
                val `$content` = `$capture_0` as RefreshContent
                @Suppress("NAME_SHADOWING") val p1 = p1 as d0.t_2
                @Suppress("NAME_SHADOWING") val p2 = p2 as Composer
                @Suppress("NAME_SHADOWING") val p3 = p3 as Int
                if (!((p3 and 0x11) == 0x10 && (p2 as x0.p_2).x())) {
                    // The content receives the composer and 0 as its flag word; p1 and the
                    // incoming p3 are not passed on.
                    `$content`.invoke(p2, 0)
                } else {
                    (p2 as x0.p_2).L()
                }
                return Unit
            }
            6 -> {
                // The handler receives p1 as it is, including null.
                @Suppress("UNCHECKED_CAST") val `$handler` = `$capture_0` as (Throwable?) -> Unit
                @Suppress("NAME_SHADOWING") val p1 = p1 as Throwable?
                `$handler`(p1)
                return Unit
            }
            7 -> {
                val `$mutex` = `$capture_0` as zq.c_2
                @Suppress("NAME_SHADOWING") val p1 = p1 as Throwable?
                zq.c_2.i.set(`$mutex`, null)
                `$mutex`.b(null)
                return Unit
            }
            else -> {
                val `$handle` = `$capture_0` as zq.h_2
                @Suppress("NAME_SHADOWING") val p1 = p1 as Throwable?
                `$handle`.e()
                return Unit
            }
        }
    }
}
