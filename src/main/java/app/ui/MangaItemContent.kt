/*
 * Renders a status card for a manga as three nested Compose slots, all served by one Function3
 * that switches on mode and shares the same state holders and view model. Mode 2 is the entry
 * point: it decides visibility and passes mode 0 content to androidx.compose.animation.a_2.c. Mode
 * 0 picks a colour from status and passes mode 1 content to h3_2.d. Mode 1 lays out an icon, the
 * status text, a progress bar and up to two buttons. Each instance builds the next one from its
 * own holders, so the argument order in those constructor calls decides which value each mode
 * reads.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import com.eldetia.komxreader.R
import androidx.compose.material3.Typography
import t0.h3_2
import t0.h8_2
import t0.j5_2
import t0.o2_2
import t0.z7_2
import x0.d2_2
import x0.O
import x0.P
import x0.p

/** Composable content whose slot is selected by [mode]. */
class MangaItemContent(
    val status: d2_2,
    val viewModel: MangaDetailViewModel,
    val expanded: d2_2,
    val loading: d2_2,
    val onAction: x0.v0_2,
    val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * This constructor always sets mode 2, the outer slot; it takes its arguments in a different
     * order than the primary one.
     */
    constructor(
        status: d2_2,
        expanded: d2_2,
        loading: d2_2,
        viewModel: MangaDetailViewModel,
        onAction: x0.v0_2
    ) : this(status, viewModel, expanded, loading, onAction, 2)

    /**
     * p1 is the slot's receiver scope, p2 the composer and p3 an Int of change flags. Each branch
     * casts them and throws on a wrong type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                p1 as w.q_2
                val composer = p2 as Composer
                p3 as Int

                val SafeArea = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.c(j1.n_2.a, 1.0f),
                    16f,
                    8f
                )

                // Both branches read the same theme object through t0.i1_2.a. Field l is used when
                // status text is present and field h when it is null. Each branch brackets its
                // read with R(key) and p(false) under its own key.
                val StatusColor = if (status.value as String? != null) {
                    val composerImpl = composer as x0.p_2
                    composerImpl.R(-1420167249)
                    val color = (composerImpl.k(t0.i1_2.a) as t0.g1_2).l
                    composerImpl.p(false)
                    color
                } else {
                    val composerImpl = composer as x0.p_2
                    composerImpl.R(-1420163984)
                    val color = (composerImpl.k(t0.i1_2.a) as t0.g1_2).h
                    composerImpl.p(false)
                    color
                }
                // The content lambda is a new mode 1 instance with the same holders in the same
                // order, wrapped by f1.e_2.b under a fixed key.
                h3_2.d(
                    SafeArea,
                    null,
                    h3_2.q(StatusColor, composer),
                    null,
                    null,
                    f1.e_2.b(
                        -816454484,
                        MangaItemContent(status, viewModel, expanded, loading, onAction, 1),
                        composer
                    ),
                    composer,
                    196614,
                    26
                )
            }
            1 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // When the flag pattern matches and x() is true, L() is called and the branch
                // returns before emitting anything. Mode 2 uses the same guard.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return
                    }
                }

                val spacing = 12f
                val ContentContainer = androidx.compose.foundation.layout.a_2.i(j1.n_2.a, spacing)
                // Three node blocks follow the same sequence. Each reads P and m(), builds its
                // modifier and calls V(). It then calls l(nodeFactory) or e0() depending on O, and
                // sets the layout, the m() value, the key hash when O is set or G() differs, and
                // the modifier. Every block is closed by a matching p(true) further down.
                val Layout = d0.w_2.a(d0.i_2.c, j1.b_2.n, composer, 0)
                val composerImpl = composer as x0.p_2
                val currentCompositeKeyHash = composerImpl.P
                val Layout2 = composerImpl.m()
                val ContentModifiers = j1.a_2.c(ContentContainer, composer)
                val nodeFactory = i2.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                x0.d_2.R(i2.j_2.f, Layout, composer)
                x0.d_2.R(i2.j_2.e, Layout2, composer)
                val CompositeKeyHashSetter = i2.j_2.g
                if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash) {
                    qe.d_2.v(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, CompositeKeyHashSetter)
                }
                x0.d_2.R(i2.j_2.d, ContentModifiers, composer)

                // This inner node sits inside the outer one opened above and holds the icon,
                // spacer and status text. It is closed by the p(true) right after the text.
                val SafeInner = j1.b_2.l
                val Container = androidx.compose.foundation.layout.d_2.c(j1.n_2.a, 1.0f)
                val Row = d0.q1_2.b(d0.i_2.a, SafeInner, composer, 48)
                val currentCompositeKeyHash2 = composerImpl.P
                val Layout3 = composerImpl.m()
                val Container2 = j1.a_2.c(Container, composer)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                x0.d_2.R(i2.j_2.f, Row, composer)
                x0.d_2.R(i2.j_2.e, Layout3, composer)
                if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash2) {
                    qe.d_2.v(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, CompositeKeyHashSetter)
                }
                x0.d_2.R(i2.j_2.d, Container2, composer)

                // With status text present, the icon is a vector named
                // "Filled.PrecisionManufacturing" kept in the static field a2.d_2.e. Otherwise
                // qc.b_2.x() supplies it.
                val StatusIcon: w1.f_2
                if (status.value as String? != null) {
                    // Cached icon vector, built on first use
                    var icon = a2.d_2.e
                    // The path is built only while the field is null, so later compositions reuse
                    // the stored vector instead of rebuilding it.
                    if (icon == null) {
                        val iconBuilder = w1.e_2(
                            "Filled.PrecisionManufacturing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96
                        )
                        val fill = q1.y0_2(q1.w_2.b)
                        val path = c9.m_2(0.toByte(), 3)
                        path.s(19.93f, 8.21f)
                        path.r(-3.6f, 1.68f)
                        path.q(14.0f, 7.7f)
                        path.w(6.3f)
                        path.r(2.33f, -2.19f)
                        path.r(3.6f, 1.68f)
                        path.m(0.38f, 0.18f, 0.82f, 0.01f, 1.0f, -0.36f)
                        path.m(0.18f, -0.38f, 0.01f, -0.82f, -0.36f, -1.0f)
                        path.q(16.65f, 2.6f)
                        path.m(-0.38f, -0.18f, -0.83f, -0.1f, -1.13f, 0.2f)
                        path.r(-1.74f, 1.6f)
                        path.l(13.6f, 4.16f, 13.32f, 4.0f, 13.0f, 4.0f)
                        path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.x(1.0f)
                        path.o(8.82f)
                        path.l(8.34f, 4.65f, 6.98f, 3.73f, 5.4f, 4.07f)
                        path.l(4.24f, 4.32f, 3.25f, 5.32f, 3.04f, 6.5f)
                        path.l(2.82f, 7.82f, 3.5f, 8.97f, 4.52f, 9.58f)
                        path.q(7.08f, 18.0f)
                        path.o(4.0f)
                        path.x(3.0f)
                        path.p(13.0f)
                        path.x(-3.0f)
                        path.p(-3.62f)
                        path.q(8.41f, 8.77f)
                        path.l(8.58f, 8.53f, 8.72f, 8.28f, 8.82f, 8.0f)
                        path.o(12.0f)
                        path.x(1.0f)
                        path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.m(0.32f, 0.0f, 0.6f, -0.16f, 0.78f, -0.4f)
                        path.r(1.74f, 1.6f)
                        path.m(0.3f, 0.3f, 0.75f, 0.38f, 1.13f, 0.2f)
                        path.r(3.92f, -1.83f)
                        path.m(0.38f, -0.18f, 0.54f, -0.62f, 0.36f, -1.0f)
                        path.l(20.75f, 8.2f, 20.31f, 8.03f, 19.93f, 8.21f)
                        path.k()
                        path.s(6.0f, 8.0f)
                        path.l(5.45f, 8.0f, 5.0f, 7.55f, 5.0f, 7.0f)
                        path.u(0.45f, -1.0f, 1.0f, -1.0f)
                        path.u(1.0f, 0.45f, 1.0f, 1.0f)
                        path.t(6.55f, 8.0f, 6.0f, 8.0f)
                        path.k()
                        // The finished path and solid fill are handed to w1.e_2.a before b()
                        // produces the vector that gets stored.
                        w1.e_2.a(iconBuilder, path.b, fill)
                        icon = iconBuilder.b()
                        a2.d_2.e = icon
                    }
                    StatusIcon = icon
                } else {
                    StatusIcon = qc.b_2.x()
                }
                // Same rule as the card colour but with fields j and a. The progress bar below
                // uses the same pair, so the icon and bar always share a colour.
                val IconTint = if (status.value as String? != null) {
                    composerImpl.R(975977690)
                    val tint = (composerImpl.k(t0.i1_2.a) as t0.g1_2).j
                    composerImpl.p(false)
                    tint
                } else {
                    composerImpl.R(975980537)
                    val tint = (composerImpl.k(t0.i1_2.a) as t0.g1_2).a
                    composerImpl.p(false)
                    tint
                }
                // The icon is drawn with a null content description and a modifier built from 20f.
                o2_2.b(
                    StatusIcon,
                    null,
                    androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 20f),
                    IconTint,
                    composer,
                    432,
                    0
                )
                // The gap between icon and text uses the same spacing value as the column padding.
                d0.b_2.b(
                    androidx.compose.foundation.layout.d_2.n(j1.n_2.a, spacing),
                    composer
                )
                // The label is the status text itself, or the string resource manga_working while
                // the text is null. Each path still opens a group under its own key, so both
                // branches keep matching group structure.
                val statusText = status.value as String?
                val SyncText = if (statusText == null) {
                    m3.f_2.h(composerImpl, 975990488, R.string.manga_working, composer, false)
                } else {
                    composerImpl.R(975989992)
                    composerImpl.p(false)
                    statusText
                }
                // The label uses the titleSmall style from the Typography read through h8_2.a.
                val SyncLabelText = (composerImpl.k(h8_2.a) as Typography).titleSmall
                val TextWeight = w2.k.g
                if (!(1.0f > 0.0f)) {
                    val message = m3.f_2.e("invalid weight ", "; must be greater than zero", 1.0f)
                    throw IllegalArgumentException(message.toString())
                }
                // LayoutWeightElement with weight 1.0f and fill true lets the text take whatever
                // row width the icon and spacer leave.
                val Weight = LayoutWeightElement(
                    if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                    true
                )
                z7_2.b(
                    SyncText,
                    Weight,
                    0L,
                    0L,
                    TextWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    SyncLabelText,
                    composer,
                    196608,
                    0,
                    65500
                )
                // This closes the first inner node; the progress bar that follows is a direct
                // child of the outer node.
                composerImpl.p(true)

                // The bar's modifier reuses the spacing value, so its gap matches the one used in
                // the row above.
                val ColorMixSlot = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.c(j1.n_2.a, 1.0f),
                        0.0f,
                        spacing,
                        0.0f,
                        8f,
                        5
                    ),
                    6f
                )
                val ProgressBarColor = if (status.value as String? != null) {
                    composerImpl.R(-380039522)
                    val color = (composerImpl.k(t0.i1_2.a) as t0.g1_2).j
                    composerImpl.p(false)
                    color
                } else {
                    composerImpl.R(-380036675)
                    val color = (composerImpl.k(t0.i1_2.a) as t0.g1_2).a
                    composerImpl.p(false)
                    color
                }
                // The bar's colour follows the status-text rule; the second colour is q1.w_2.b
                // applied to 0.3f and q1.w_2.e.
                j5_2.c(
                    0.0f,
                    1,
                    390,
                    16,
                    ProgressBarColor,
                    q1.w_2.b(0.3f, q1.w_2.e),
                    ColorMixSlot,
                    composer
                )

                val Container3 = androidx.compose.foundation.layout.d_2.c(j1.n_2.a, 1.0f)
                // The second inner node holds the buttons and is closed by the first of the two
                // final p(true) calls.
                val Row2 = d0.q1_2.b(d0.i_2.b, SafeInner, composer, 54)
                val currentCompositeKeyHash3 = composerImpl.P
                val Layout4 = composerImpl.m()
                val Container4 = j1.a_2.c(Container3, composer)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                x0.d_2.R(i2.j_2.f, Row2, composer)
                x0.d_2.R(i2.j_2.e, Layout4, composer)
                if (composerImpl.O || composerImpl.G() != currentCompositeKeyHash3) {
                    qe.d_2.v(currentCompositeKeyHash3, composerImpl, currentCompositeKeyHash3, CompositeKeyHashSetter)
                }
                x0.d_2.R(i2.j_2.d, Container4, composer)

                // The first button is drawn only while the expanded flag is true; otherwise only
                // an empty group under its own key is emitted.
                val Pause = expanded.value as Boolean
                val emptySlot = x0.l.a
                if (Pause) {
                    composerImpl.R(-846034168)
                    val viewModelChanged = composerImpl.h(viewModel)
                    var ActionRunner = composerImpl.G()
                    // A new ViewModelActionRunner(viewModel, 1) is created and stored with b0 when
                    // h(viewModel) is true or the slot read by G() holds x0.l.a. Otherwise the
                    // stored runner is reused.
                    if (viewModelChanged || ActionRunner === emptySlot) {
                        ActionRunner = ViewModelActionRunner(viewModel, 1)
                        composerImpl.b0(ActionRunner)
                    }
                    h3_2.p(
                        ActionRunner as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        DialogComponents.actionButtonContent,
                        composer,
                        805306368,
                        510
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.R(-845573849)
                    composerImpl.p(false)
                }
                val isLoading = loading.value as Boolean
                // The flag button shows when either loading or expanded is true. For example,
                // loading false with expanded true shows it, and both false emits only the empty
                // group.
                val showFlagButton = if (isLoading) {
                    true
                } else {
                    expanded.value as Boolean
                }

                if (showFlagButton) {
                    composerImpl.R(-845431962)
                    var Complete = composerImpl.G()
                    // SetFlagAction2(onAction, 8) is created only when the slot is empty, so a
                    // stored action keeps the onAction it was first built with.
                    if (Complete === emptySlot) {
                        Complete = SetFlagAction2(
                            onAction,
                            8
                        )
                        composerImpl.b0(Complete)
                    }
                    h3_2.p(
                        Complete as Function0<Any?>,
                        null,
                        false,
                        null,
                        t0.h0_2.h(
                            (composerImpl.k(t0.i1_2.a) as t0.g1_2).w,
                            composer
                        ),
                        null,
                        DialogComponents.flagButtonContent,
                        composer,
                        805306374,
                        494
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.R(-844754457)
                    composerImpl.p(false)
                }
                // Closes the second inner node and then the outer node, matching the V() openings
                // above.
                composerImpl.p(true)
                composerImpl.p(true)
            }
            else -> {
                // In this mode the receiver is cast to e0.c_2 and the holders are read as the
                // existing comment describes.
                p1 as e0.c_2
                val composer = p2 as Composer
                val changed = p3 as Int

                if ((changed and 0x11) == 16) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return
                    }
                }

                // Here status and expanded hold flags and loading holds the message text
                val AnimatedVisibility = if (!(status.value as Boolean) && !(expanded.value as Boolean)) {
                    // The card is visible when either flag is set, or when both are clear and
                    // message text exists. For example, both flags false with null text hides it.
                    loading.value as String? != null
                } else {
                    true
                }

                // The enter and exit specs are each formed by joining two w.b0_2 specs with a().
                val Content = w.b0_2.b()
                val Visibility = Content.a(w.b0_2.c(null, 3))
                val Content2 = w.b0_2.f()
                val Exit = Content2.a(w.b0_2.d(null, 3))
                // The content is built as mode 0 with the first and third holders swapped. That
                // way modes 0 and 1 read the message text as status and the flag as loading.
                androidx.compose.animation.a_2.c(
                    AnimatedVisibility,
                    null,
                    Visibility,
                    Exit,
                    null,
                    f1.e_2.b(
                        691258846,
                        MangaItemContent(loading, viewModel, expanded, status, onAction, 0),
                        composer
                    ),
                    composer,
                    200064,
                    18
                )
            }
        }
    }
}
