/*
 * ComposeSlotRenderer is a three-argument function object whose invoke builds one of several
 * Compose layouts, chosen by the kind field, from a payload and a permanent flag fixed at
 * construction. Kind 0 reads a Boolean state from payload. When it is true it shows the
 * fetching-chapters text under an indicator; when it is false and permanent is set it shows a
 * web-bookmark hint; otherwise it shows nothing. Every other kind treats payload as an Android
 * Context and builds a subscription status column whose texts follow permanent, and it adds a
 * ManageSubscriptionsAction button only when permanent is false. Before any layout is built, a bit
 * test on the Int in arg3 can route the call to the x()/L() path instead.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import com.eldetia.komxreader.R
import androidx.compose.material3.Typography
import t0.h3_2
import t0.h8_2
import t0.j5_2
import t0.o2_2
import t0.z7_2
import x0.O
import x0.P
import x0.p

/**
 * The payload's required type depends on kind: kind 0 casts it to x0.d2_2 and every other kind
 * casts it to Context, so a mismatched pair fails with ClassCastException on the first cast.
 */
class ComposeSlotRenderer(
    val kind: Int,
    val payload: Any?,
    val permanent: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * arg1 is never read. arg2 must be a Composer that is also an x0.p_2, and arg3 must be an Int,
     * or the casts throw.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        // Only kind 0 has its own branch, so any other value, negative ones included, takes the
        // subscription card path.
        when (kind) {
            0 -> {
                // The state's value is later cast with as Boolean, so it must hold a non-null
                // Boolean or that cast throws.
                val showProgress = payload as x0.d2_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val centerHorizontally = j1.b_2.o
                val center = j1.b_2.f
                // Masking with 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4
                // is set and bit 0 is clear. For example, 0x10 and 0x12 give 16, while 0x11 gives
                // 17 and 0x01 gives 1 and go straight to rendering. Because && short-circuits, x()
                // is only called when the mask test passes.
                if ((changed and 0x11) == 16 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    val modifier = j1.n_2.a
                    // The loading branch takes precedence: the bookmark hint appears only when the
                    // state is false and permanent is true.
                    if (showProgress.value as Boolean) {
                        // Loading indicator while the chapters are fetched
                        val composerImpl = composer as x0.p_2
                        composerImpl.R(1928605099)
                        val fillModifier = d_2.c(modifier, 1.0f)
                        // boxPadding is applied twice, as the padding around the box and as the
                        // argument to d_2.j for the indicator, so changing it changes both.
                        val boxPadding = 32f
                        val paddedModifier = a_2.i(fillModifier, boxPadding)
                        val boxPolicy = d0.p_2.e(center, false)
                        val boxKey = composerImpl.P
                        val boxLocals = composerImpl.m()
                        val boxModifier = j1.a_2.c(paddedModifier, composerImpl)
                        val factory = i2.j_2.b
                        // The choice between l(factory) and e0() depends only on O. The same V,
                        // l/e0 sequence appears in every layout block of this file.
                        composerImpl.V()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.e0()
                        }
                        val setMeasurePolicy = i2.j_2.f
                        // Every layout block in this file applies the four setters in the same
                        // order: measure policy, locals, the conditional key hash, then the
                        // modifier.
                        x0.d_2.R(setMeasurePolicy, boxPolicy, composerImpl)
                        val setLocals = i2.j_2.e
                        x0.d_2.R(setLocals, boxLocals, composerImpl)
                        val setKeyHash = i2.j_2.g
                        // qe.d_2.v runs when O is true or when G() differs from the key read from
                        // P before V() was called.
                        if (composerImpl.O || composerImpl.G() != boxKey) {
                            qe.d_2.v(boxKey, composerImpl, boxKey, setKeyHash)
                        }
                        val setModifier = i2.j_2.d
                        x0.d_2.R(setModifier, boxModifier, composerImpl)
                        // The last argument is 48 here and in the bookmark branch, and 0 in the
                        // subscription column.
                        val columnPolicy = d0.w_2.a(d0.i_2.c, centerHorizontally, composerImpl, 48)
                        val columnKey = composerImpl.P
                        val columnLocals = composerImpl.m()
                        val columnModifier = j1.a_2.c(modifier, composerImpl)
                        composerImpl.V()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.e0()
                        }
                        x0.d_2.R(setMeasurePolicy, columnPolicy, composerImpl)
                        x0.d_2.R(setLocals, columnLocals, composerImpl)
                        if (composerImpl.O || composerImpl.G() != columnKey) {
                            qe.d_2.v(columnKey, composerImpl, columnKey, setKeyHash)
                        }
                        x0.d_2.R(setModifier, columnModifier, composerImpl)
                        j5_2.a(0.0f, 0, 6, 30, 0L, 0L, d_2.j(modifier, boxPadding), composerImpl)
                        d0.b_2.b(d_2.d(modifier, 16f), composerImpl)
                        z7_2.b(
                            io.bidmachine.d1_2.m0(R.string.manga_fetching_chapters, composerImpl),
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
                            (composerImpl.k(h8_2.a) as Typography).bodyMedium,
                            composerImpl,
                            0,
                            0,
                            65534,
                        )
                        // The two p(true) calls match the two V() blocks this branch runs, and
                        // p(false) matches its single R call. Every branch in this file keeps that
                        // pairing, so adding a nested layout block means adding a matching
                        // p(true).
                        composerImpl.p(true)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else if (permanent) {
                        // Hint for web bookmarks
                        val composerImpl = composer as x0.p_2
                        // This branch repeats the loading layout's box-inside-column structure,
                        // with 32f written inline instead of through boxPadding.
                        composerImpl.R(1929297143)
                        val paddedModifier = a_2.i(d_2.c(modifier, 1.0f), 32f)
                        val boxPolicy = d0.p_2.e(center, false)
                        val boxKey = composerImpl.P
                        val boxLocals = composerImpl.m()
                        val boxModifier = j1.a_2.c(paddedModifier, composerImpl)
                        val factory = i2.j_2.b
                        composerImpl.V()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.e0()
                        }
                        val setMeasurePolicy = i2.j_2.f
                        x0.d_2.R(setMeasurePolicy, boxPolicy, composerImpl)
                        val setLocals = i2.j_2.e
                        x0.d_2.R(setLocals, boxLocals, composerImpl)
                        val setKeyHash = i2.j_2.g
                        if (composerImpl.O || composerImpl.G() != boxKey) {
                            qe.d_2.v(boxKey, composerImpl, boxKey, setKeyHash)
                        }
                        val setModifier = i2.j_2.d
                        x0.d_2.R(setModifier, boxModifier, composerImpl)
                        val columnPolicy = d0.w_2.a(d0.i_2.c, centerHorizontally, composerImpl, 48)
                        val columnKey = composerImpl.P
                        val columnLocals = composerImpl.m()
                        val columnModifier = j1.a_2.c(modifier, composerImpl)
                        composerImpl.V()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.e0()
                        }
                        x0.d_2.R(setMeasurePolicy, columnPolicy, composerImpl)
                        x0.d_2.R(setLocals, columnLocals, composerImpl)
                        if (composerImpl.O || composerImpl.G() != columnKey) {
                            qe.d_2.v(columnKey, composerImpl, columnKey, setKeyHash)
                        }
                        x0.d_2.R(setModifier, columnModifier, composerImpl)
                        // The icon's size argument is 48f. Its tint comes from q1.w_2.b(0.5f, …)
                        // over field a of the t0.g1_2 read through localColors, and the
                        // description below reads field s of that same lookup.
                        val icon = ed.b_2.t()
                        val iconModifier = d_2.j(modifier, 48f)
                        val localColors = t0.i1_2.a
                        o2_2.b(
                            icon,
                            null,
                            iconModifier,
                            q1.w_2.b(0.5f, (composerImpl.k(localColors) as t0.g1_2).a),
                            composerImpl,
                            432,
                            0,
                        )
                        d0.b_2.b(d_2.d(modifier, 16f), composerImpl)
                        val title = io.bidmachine.d1_2.m0(R.string.manga_web_bookmark_title, composerImpl)
                        val localTypography = h8_2.a
                        val titleStyle = (composerImpl.k(localTypography) as Typography).bodyLarge
                        // The title and description both pass c3.i_2(3) in the seventh position,
                        // where the loading text passes null. Each call's final argument differs
                        // along with which arguments are filled.
                        z7_2.b(title, null, 0L, 0L, null, 0L, c3.i_2(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 65022)
                        val description = io.bidmachine.d1_2.m0(R.string.manga_web_bookmark_desc, composerImpl)
                        val descriptionStyle = (composerImpl.k(localTypography) as Typography).bodySmall
                        z7_2.b(
                            description,
                            null,
                            (composerImpl.k(localColors) as t0.g1_2).s,
                            0L,
                            null,
                            0L,
                            c3.i_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            descriptionStyle,
                            composerImpl,
                            0,
                            0,
                            65018,
                        )
                        composerImpl.p(true)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as x0.p_2
                        // With no loading state and permanent false, only R and p(false) run, so
                        // this branch draws nothing.
                        composerImpl.R(1931003879)
                        composerImpl.p(false)
                    }
                }
            }
            else -> {
                // Subscription status card content
                val context = payload as Context
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // This is the same bit test as kind 0. For example, changed = 0x10 with x() true
                // calls L() and skips the whole card.
                if ((changed and 0x11) == 16 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    // spacing serves as both the column padding and the gap before the button,
                    // while the gap after the status line uses 8f.
                    val spacing = 16f
                    val modifier = j1.n_2.a
                    val paddedModifier = a_2.i(modifier, spacing)
                    val columnPolicy = d0.w_2.a(d0.i_2.c, j1.b_2.n, composer, 0)
                    // composer was already passed uncast to d0.w_2.a above. This cast throws if
                    // the Composer is not an x0.p_2.
                    val composerImpl = composer as x0.p_2
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = j1.a_2.c(paddedModifier, composer)
                    val factory = i2.j_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(i2.j_2.f, columnPolicy, composer)
                    x0.d_2.R(i2.j_2.e, columnLocals, composer)
                    val setKeyHash = i2.j_2.g
                    if (composerImpl.O || composerImpl.G() != columnKey) {
                        qe.d_2.v(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    x0.d_2.R(i2.j_2.d, columnModifier, composer)
                    val statusGroupKey: Int
                    val statusResId: Int
                    // The group key and the resource id are picked together, so both pairs must
                    // stay in step: permanent selects the lifetime status, otherwise the active
                    // status.
                    if (permanent) {
                        statusGroupKey = -1649215248
                        statusResId = R.string.sub_status_lifetime
                    } else {
                        statusGroupKey = -1649213650
                        statusResId = R.string.sub_status_active
                    }
                    // composerImpl and composer are the same object, passed here once under each
                    // type.
                    val status = m3.f_2.h(composerImpl, statusGroupKey, statusResId, composer, false)
                    val localTypography = h8_2.a
                    val statusStyle = (composerImpl.k(localTypography) as Typography).titleMedium
                    z7_2.b(status, null, 0L, 0L, w2.k.g, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 196608, 0, 65502)
                    d0.b_2.b(d_2.d(modifier, 8f), composer)
                    val descriptionGroupKey: Int
                    val descriptionResId: Int
                    // This uses the same permanent switch as the status text, with its own pair of
                    // group keys and the permanent or active access description.
                    if (permanent) {
                        descriptionGroupKey = 414333836
                        descriptionResId = R.string.sub_permanent_access_desc
                    } else {
                        descriptionGroupKey = 414452783
                        descriptionResId = R.string.sub_active_access_desc
                    }
                    z7_2.b(
                        m3.f_2.h(composerImpl, descriptionGroupKey, descriptionResId, composer, false),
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
                        (composerImpl.k(localTypography) as Typography).bodyMedium,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // Both arms call R with a distinct constant and end with p(false). The
                    // permanent arm has nothing in between, so lifetime holders get no button.
                    if (!permanent) {
                        composerImpl.R(414828379)
                        d0.b_2.b(d_2.d(modifier, spacing), composer)
                        val contextChanged = composerImpl.h(context)
                        var onClick = composerImpl.G()
                        // Remembered click handler, recreated when the context changes
                        if (contextChanged || onClick == x0.l.a) {
                            onClick = app.nav.ManageSubscriptionsAction(context)
                            composerImpl.b0(onClick)
                        }
                        // ReaderButtonContent's kind 29, the manage-subscriptions label, called from
                        // a composable lambda (the class's own Function3 bridge does not work).
                        val manageSubscriptionsLabel: @Composable RowScope.() -> Unit = { ReaderButtonContent(29)(this) }
                        // The cast to () -> Unit throws ClassCastException if G() returned
                        // something that is not a Function0. onClick, manageSubscriptionsLabel and
                        // composer are passed in, with d_2.c(modifier, 1.0f) as the modifier.
                        @Suppress("UNCHECKED_CAST")
                        h3_2.b(
                            onClick as () -> Unit,
                            d_2.c(modifier, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            manageSubscriptionsLabel,
                            composer,
                            805306416,
                            508,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(415600062)
                        composerImpl.p(false)
                    }
                    // This p(true) matches the V() run for the card's column.
                    composerImpl.p(true)
                }
            }
        }
    }
}
