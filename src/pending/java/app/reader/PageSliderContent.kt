/*
 * Emits a page slider bar: a column whose modifier is built from d0.u0_2.e(composer).e and 16f
 * holds one row with a start control, a label showing one more than hq.a_2.N of the slider value,
 * a weighted slider over 0 to pageCount - 1, a label with pageCount, and an end control. The
 * controls get PageJumpLambda callbacks made from startPage or endPage with onPageChange, and the
 * slider gets a callback made from onSliderChange and sliderState. Every callback is kept in the
 * composer through G and b0 and rebuilt only when its inputs report a change or nothing is stored
 * yet.
 */
package app.reader

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import d0.b2_2
import d0.d2_2
import d0.q1_2
import d0.s1_2
import t0.d6_2
import t0.g8_2
import t0.h3_2
import t0.h8_2
import t0.i1_2
import t0.i6_2
import t0.p6
import t0.z7_2
import x0.e2_2

class PageSliderContent(
    val startPage: Long?,
    val onPageChange: (Int) -> Unit,
    val pageCount: Int,
    val onSliderChange: (Float) -> Unit,
    val sliderColors: c0.l,
    val endPage: Long?,
    val sliderState: x0.s0_2
) : fq.d_2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as x0.m_2
        // When the low two bits of flags equal 2 and the composer's x() is true, the body is
        // replaced by one L() call and nothing below runs.
        if (((flags as Int) and 3) == 2 && (composer as x0.p_2).x()) {
            (composer as x0.p_2).L()
        } else {
            b2_2.v
            val safeInsets: d0.a_2 = d0.u0_2.e(composer).e
            val modifierCompanion: j1.n_2 = j1.n_2.a
            val modifier: j1.q_2 = androidx.compose.foundation.layout.a_2.i(
                d2_2.a(modifierCompanion, safeInsets),
                16f
            )
            val horizontalAlignment: j1.g_2 = j1.b_2.o
            val layoutPolicy: d0.y_2 = d0.w_2.a(
                d0.i_2.c,
                horizontalAlignment,
                composer,
                48
            )
            val composerImpl = composer as x0.p_2
            // Column emission reads P, m() and the modifier first, then after V() and either
            // l(nodeFactory) or e0() passes policy, locals, key hash and modifier to the i2.j_2
            // setters; the row below repeats this sequence.
            val columnKeyHash = composerImpl.P
            val columnLocals: x0.b1_2 = composerImpl.m()
            val baseModifier: j1.q_2 = j1.a_2.c(
                modifier,
                composer
            )
            val nodeFactory: i2.i_2 = i2.j_2.b
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }

            val setMeasurePolicy: i2.h_2 = i2.j_2.f
            x0.d_2.R(setMeasurePolicy, layoutPolicy, composer)
            val setLocals: i2.h_2 = i2.j_2.e
            x0.d_2.R(setLocals, columnLocals, composer)
            val setKeyHash: i2.h_2 = i2.j_2.g
            // The key hash is pushed only when O is set or G() differs from the hash read above,
            // so an unchanged hash is not written again.
            if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                qe.d_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier: i2.h_2 = i2.j_2.d
            x0.d_2.R(
                setModifier,
                baseModifier,
                composer
            )

            // Row holding the start button, the slider with its labels and the end button
            val verticalAlignment: j1.h_2 = j1.b_2.l
            val rowModifier: j1.q_2 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
            val rowPolicy: s1_2 = q1_2.b(d0.i_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals: x0.b1_2 = composerImpl.m()
            val rowMaterialized: j1.q_2 = j1.a_2.c(rowModifier, composer)
            composerImpl.V()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            x0.d_2.R(setMeasurePolicy, rowPolicy, composer)
            x0.d_2.R(setLocals, rowLocals, composer)
            if (composerImpl.O || composerImpl.G() != rowKeyHash) {
                qe.d_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            x0.d_2.R(setModifier, rowMaterialized, composer)

            // Using or instead of || means f() is called for both startPage and onPageChange every
            // time; a new PageJumpLambda with mode 2 replaces the stored object when either
            // reports a change or the slot still holds x0.l.a.
            val stateChanged = composerImpl.f(startPage)
            val onPageChangeChanged = composerImpl.f(onPageChange)
            val changed = stateChanged or onPageChangeChanged
            var startPageCallback = composerImpl.G()
            val empty: x0.o0_2 = x0.l.a
            if (changed || startPageCallback === empty) {
                startPageCallback = PageJumpLambda(
                    startPage,
                    onPageChange,
                    2
                )

                composerImpl.b0(startPageCallback)
            }
            // startPage != null goes in as the third argument, so a null start page yields false
            // there while the control is still emitted.
            h3_2.j(
                startPageCallback as fq.a_2<*>, null,
                startPage != null,
                null,
                SliderButtonIcons.startButtonContent,
                composer,
                196608,
                26
            )
            // This group is closed by the p(false) call right after the count label.
            composerImpl.R(979240221)
            val state = sliderState as ParcelableSnapshotMutableFloatState
            val text = (hq.a_2.N(state.g()) + 1).toString()
            val typography: e2_2 = h8_2.a
            val startTextStyle: r2.i0_2 = (composerImpl.k(typography) as g8_2).k
            // Both number labels receive this 32f through d_2.n and the same typography style k,
            // so only their text differs.
            val labelWidth = 32f
            z7_2.b(
                text, androidx.compose.foundation.layout.d_2.n(
                    modifierCompanion,
                    labelWidth
                ), 0L, 0L, null, 0L, c3.i_2(
                    3
                ), 0L, 0, false, 0, 0, startTextStyle,

                composer,
                48,
                0,
                65020
            )

            val value2 = state.g()
            // With pageCount 10, lq.d_2 gets 0f and 9f; with pageCount 0, lastIndex is -1 and is
            // raised to 0, so both ends are 0f and the upper end never lies below the lower.
            val lastIndex = pageCount - 1
            val value3 = if (lastIndex < 0) 0 else lastIndex
            val valuesRange = lq.d_2(0.0f, value3.toFloat())

            // Weight check of the slider's layout weight
            if (!(1.0f > 0.0)) {
                val message = m3.f_2.e("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0f with fill true lets the slider take the row width left after the two
            // labels and two controls.
            val layoutWeightElement = LayoutWeightElement(
                if (!(1.0f > Float.MAX_VALUE)) {
                    1.0f
                } else {
                    Float.MAX_VALUE
                },
                true
            )
            i6_2.a_5
            val primaryColor = q1.w_2.e
            val secondaryColor = q1.w_2.d
            val tickColor = q1.w_2.i
            // primaryColor fills the first two slots, secondaryColor the fourth and tickColor the
            // other seven; each slot falls back to the same field of defaultColors, read from
            // i1_2.a, only when its chosen color is 16L.
            val defaultColors: d6_2 = i6_2.e(
                composerImpl.k(
                    i1_2.a
                ) as t0.g1_2
            )
            // 16L marks an unspecified color, which falls back to the default
            val colors = d6_2(
                if (primaryColor != 16L) primaryColor else defaultColors.a,
                if (primaryColor != 16L) primaryColor else defaultColors.b,
                if (tickColor != 16L) tickColor else defaultColors.c,
                if (secondaryColor != 16L) secondaryColor else defaultColors.d,
                if (tickColor != 16L) tickColor else defaultColors.e,
                if (tickColor != 16L) tickColor else defaultColors.f,
                if (tickColor != 16L) tickColor else defaultColors.g,
                if (tickColor != 16L) tickColor else defaultColors.h,
                if (tickColor != 16L) tickColor else defaultColors.i,
                if (tickColor != 16L) tickColor else defaultColors.j
            )
            val onValueChange = onSliderChange
            val valueChangeChanged = composerImpl.f(onValueChange)

            // The slider callback is cached the same way but keyed only on the f() result for
            // onSliderChange.
            var onValueChangeCallback =
                composerImpl.G()
            if (valueChangeChanged || onValueChangeCallback === empty) {

                onValueChangeCallback =
                    com.appodeal.ads.adapters.applovin_max.ext.b_2(17, onValueChange, sliderState)
                composerImpl.b0(onValueChangeCallback)
            }

            // The slider value is read from the state again here, and both the built colors and
            // sliderColors are passed on.
            p6.a(
                value2,
                onValueChangeCallback as Function1<*, *>,

                layoutWeightElement,
                false, valuesRange, 0,
                colors,
                sliderColors,
                composer,
                100663296, 104
            )
            // The right label shows pageCount as is, while the left one adds one to its value.
            val countText = pageCount.toString()
            val endTextStyle: r2.i0_2 = (composerImpl.k(typography) as g8_2).k
            z7_2.b(
                countText,

                androidx.compose.foundation.layout.d_2.n(
                    modifierCompanion,
                    labelWidth
                ), 0L, 0L, null, 0L, c3.i_2(
                    3
                ), 0L, 0, false, 0, 0, endTextStyle,

                composer,
                48,
                0,
                65020
            )
            composerImpl.p(false)
            // The end callback mirrors the start one, built from endPage with mode 3, and the end
            // control gets endPage != null.
            val stateChanged2 = composerImpl.f(endPage)
            val onPageChangeChanged2 = composerImpl.f(onPageChange)
            val changed2 = stateChanged2 or onPageChangeChanged2
            var endPageCallback =
                composerImpl.G()
            if (changed2 || endPageCallback === empty) {
                endPageCallback = PageJumpLambda(
                    endPage,
                    onPageChange,
                    3
                )
                composerImpl.b0(endPageCallback)
            }
            h3_2.j(
                endPageCallback as fq.a_2<*>, null,
                endPage != null,

                null,
                SliderButtonIcons.endButtonContent,
                composer,

                196608,
                26
            )
            // These two p(true) calls match the two V() calls, closing the row first and then the
            // column.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return qp.c0_2.a
    }
}
