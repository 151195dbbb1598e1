/*
 * Draws the body of one selectable card for a ColorizerMode by calling the composer directly
 * instead of through composable functions: a full-width column padded by 14 holds a row with the
 * selector, the weighted title and a badge when the mode requires pro, then the subtitle, then a
 * chip row when the mode has tags. SelectableCard is itself the content lambda, so invoke receives
 * the column scope, the composer and a change bitmask. The column, the row and the chip row are
 * each set up with the same sequence of calls, sharing nodeFactory and the setters read from
 * i2.j_2, and they are closed in the reverse order of opening.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import app.ui.HelpAndStatusContent
import app.ui.TextContentLambda
import d0.q1_2
import d0.s1_2
import d0.w_2
import d0.y_2
import io.bidmachine.d1_2
import j1.q_2
import androidx.compose.ui.text.TextStyle as i0_2
import t0.A
import t0.g1_2
import androidx.compose.material3.Typography
import t0.h8_2
import t0.i1_2
import t0.j7_2
import t0.l5_2
import t0.z7_2
import update.ColorizerMode
import x0.b1_2
import x0.e2_2
import x0.O
import x0.P
import x0.p

/**
 * Card content for a [ColorizerMode]: a row with a radio button, the title and an optional badge,
 * followed by the subtitle and the mode's chips.
 */
class SelectableCard(
    val item: ColorizerMode,
    val enabled: Boolean,
    val expanded: Boolean,
    val onClick: Function0<Any?>,
    val onSelect: SelectionHandler,
    val highlighted: Boolean
) : fq.e_2<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Unit {
        // Only bits 0 and 4 of changed are tested: changed = 16 gives 16, and when x() is also
        // true the whole body is replaced by the L() call; changed = 17 gives 17, so the card is
        // drawn.
        if ((changed and 17) == 16 && (composer as x0.p_2).x()) {
            composer.L()
        } else {
            val baseModifier = j1.n_2.a
            val fullWidth: q_2 = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
            val cardPadding = 14f
            // The same 14 is passed for both padding arguments of fullWidth.
            val paddedModifier: q_2 = androidx.compose.foundation.layout.a_2.j(fullWidth, cardPadding, cardPadding)
            val spacing = 6f
            // Children of the column are separated by the 6 spacing value.
            val columnPolicy: y_2 = w_2.a(d0.i_2.g(spacing), j1.b_2.n, composer, 6)
            val composerImpl = composer as x0.p_2
            val columnKeyHash = composerImpl.P
            val columnLocals: b1_2 = composerImpl.m()
            val columnModifier: q_2 = j1.a_2.c(paddedModifier, composer)
            val nodeFactory = i2.j_2.b
            composerImpl.V()
            // The node is created from nodeFactory when O is set, and otherwise e0() is called;
            // the setters then run in the same order for the column, the row and the chip row.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = i2.j_2.f
            x0.d_2.R(setMeasurePolicy, columnPolicy, composer)
            val setLocals = i2.j_2.e
            x0.d_2.R(setLocals, columnLocals, composer)
            val setKeyHash = i2.j_2.g
            // The key hash is written only on the O path or when the value read by G() no longer
            // equals the hash taken before V().
            if (composerImpl.O || composerImpl.G() != columnKeyHash) {
                qe.d_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = i2.j_2.d
            x0.d_2.R(setModifier, columnModifier, composer)

            val rowModifier: q_2 = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
            val rowPolicy: s1_2 = q1_2.b(d0.i_2.a, j1.b_2.l, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals: b1_2 = composerImpl.m()
            val rowNodeModifier: q_2 = j1.a_2.c(rowModifier, composer)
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
            x0.d_2.R(setModifier, rowNodeModifier, composer)

            // The select action is remembered until one of its inputs changes
            val invalid = composerImpl.g(expanded) or composerImpl.f(onClick) or composerImpl.h(onSelect) or
                composerImpl.d(item.ordinal)
            // The stored action is reused across recompositions: toggling expanded, or passing a
            // new onClick, onSelect or a mode with another ordinal, rebuilds ColorizerModeAction
            // and stores it with b0, while a recomposition with the same four inputs keeps the
            // stored one.
            var selectAction = composerImpl.G()
            if (invalid || selectAction == x0.l.a) {
                selectAction = ColorizerModeAction(expanded, onClick, onSelect, item, 1)
                composerImpl.b0(selectAction)
            }
            // The first child of the row is given enabled and the remembered action as its first
            // two arguments.
            l5_2.a(enabled, selectAction as Function0<Any?>, null, false, null, composer, 0)
            d0.b_2.b(androidx.compose.foundation.layout.d_2.n(baseModifier, spacing), composer)

            val chips: List<*> = item.tags
            val title = d1_2.m0(item.label, composer)
            val typographyKey: e2_2 = h8_2.a
            val titleStyle: i0_2 = (composerImpl.k(typographyKey) as Typography).titleMedium
            val titleWeight = w2.k.g
            // The title's layout weight must be positive
            if (!(1.0f > 0.0)) {
                val message = m3.f_2.e("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // The weight resolves to 1.0 with fill set to true, so the title takes the row width
            // left after the selector, the spacer and any badge.
            z7_2.b(title, LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 0L, 0L,
                titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65500)
            if (item.requiresPro) {
                // Each branch starts with R and a distinct key and ends with p(false), so R and
                // p(false) calls stay equal in number whichever branch runs; the inner badge-color
                // branch follows the same rule.
                composerImpl.R(-1250892324)
                val badgeColor: Long
                // A highlighted card takes the badge color from field a of the color scheme value,
                // any other card from field j.
                if (highlighted) {
                    composerImpl.R(-733085892)
                    badgeColor = (composerImpl.k(i1_2.a) as g1_2).a
                } else {
                    composerImpl.R(-733084643)
                    badgeColor = (composerImpl.k(i1_2.a) as g1_2).j
                }
                composerImpl.p(false)
                j7_2.a(null, k0.e_2.a(spacing), badgeColor, 0L, 0.0f, 0.0f, null,
                    f1.e_2.b(-1733754997, HelpAndStatusContent(highlighted, 6), composer), composer,
                    12582912, 121)
                composerImpl.p(false)
            } else {
                composerImpl.R(-1250011955)
                composerImpl.p(false)
            }
            // This p(true) matches the row's V() call, so the subtitle and chip row are added to
            // the column, not the row.
            composerImpl.p(true)

            val subtitle = d1_2.m0(item.description, composer)
            val subtitleStyle: i0_2 = (composerImpl.k(typographyKey) as Typography).bodySmall
            val subtitleColor = q1.w_2.b(0.85f, (composerImpl.k(i1_2.a) as g1_2).s)
            // The subtitle and the chip row both start with the same 38 indent, so their content
            // lines up.
            val contentIndent = 38f
            z7_2.b(subtitle, androidx.compose.foundation.layout.a_2.l(baseModifier, contentIndent, 0.0f, 4.0f, 0.0f, 10),
                subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 65528)

            // With no tags, no chip row node is created and only an empty R and p(false) pair is
            // recorded.
            if (!(chips as Collection<*>).isEmpty()) {
                composerImpl.R(-1479027)
                val chipRowModifier: q_2 = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    contentIndent, 0.0f, 0.0f, 0.0f, 14)
                val chipRowPolicy: s1_2 = q1_2.b(d0.i_2.g(spacing), j1.b_2.k, composer, 6)
                val chipRowKeyHash = composerImpl.P
                val chipRowLocals: b1_2 = composerImpl.m()
                val chipRowNodeModifier: q_2 = j1.a_2.c(chipRowModifier, composer)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.e0()
                }
                x0.d_2.R(setMeasurePolicy, chipRowPolicy, composer)
                x0.d_2.R(setLocals, chipRowLocals, composer)
                if (composerImpl.O || composerImpl.G() != chipRowKeyHash) {
                    qe.d_2.v(chipRowKeyHash, composerImpl, chipRowKeyHash, setKeyHash)
                }
                x0.d_2.R(setModifier, chipRowNodeModifier, composer)
                composerImpl.R(-1706962003)

                // Each tag is read as a Number and passed as an Int to TextContentLambda, giving
                // one chip per tag in list order, each with the shape from k0.e_2.a(10).
                for (chip in chips as List<Number>) {
                    val chipRes = chip.toInt()
                    val chipShape = k0.e_2.a(10)
                    val colorSchemeKey: e2_2 = i1_2.a
                    j7_2.a(null, chipShape, q1.w_2.b(0.5f, (composerImpl.k(colorSchemeKey) as g1_2).p), 0L, 0.0f, 0.0f,
                        wl.b_2.a(0.5f, q1.w_2.b(0.2f, (composerImpl.k(colorSchemeKey) as g1_2).A)),
                        f1.e_2.b(-1980988829, TextContentLambda(chipRes, 6), composer), composer, 12582912, 57)
                }

                // These three closing calls match, in reverse, the inner R, the chip row's V() and
                // the outer R opened above.
                composerImpl.p(false)
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.R(-60591)
                composerImpl.p(false)
            }

            // Closes the column's V() call, the last open node of the card.
            composerImpl.p(true)
        }
        return Unit
    }

}
