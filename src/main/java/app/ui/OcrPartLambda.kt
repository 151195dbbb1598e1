/*
 * Draws the body of one OCR part card by calling the Compose Composer directly. It opens an outer
 * node and nests a weighted node holding two texts. It then closes that node, emits an icon whose
 * image and tint follow expandedState, and closes the outer node. Every startReusableNode must
 * meet its endNode in this nested order, or later composer calls land in the wrong group. The
 * file-level suppression lets the code reach Compose members that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.eldetia.komxreader.R
import androidx.compose.material3.Typography
import t0.h8_2
import t0.o2_2
import t0.z7_2

/**
 * Card content for one OCR part: a row with the part title and block count on the left
 * and an expand/collapse icon on the right.
 */
class OcrPartLambda(val partIndex: Int, val blocksText: String, val expandedState: MutableState<Boolean>) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        val flag0 = flags
        // When flags masked with 0x11 equal 16 and the composer is skipping, the body is not run
        // again; skipToGroupEnd moves past the group's stored content instead.
        if ((flag0 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row
            val modifier0 = androidx.compose.foundation.layout.a_2.i(j1.n_2.a, 16)
            val alignment0 = j1.b_2.l
            val measurePolicy0 = d0.q1_2.b(d0.i_2.a, alignment0, composer, 48)
            val compositionId0 = composer.compoundKeyHash
            val compositionLocals0 = composer.currentCompositionLocalMap
            val modifierChain0 = j1.a_2.c(modifier0, composer)
            val setNode0 = i2.j_2.b
            composer.startReusableNode()
            // On first composition the node is created; on recomposition the existing one is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(setNode0)
            } else {
                composer.useNode()
            }
            x0.d_2.R(i2.j_2.f, measurePolicy0, composer)
            x0.d_2.R(i2.j_2.e, compositionLocals0, composer)
            // The key hash is passed on only on first insert or when the remembered value differs
            // from it.
            if (composer.inserting || composer.rememberedValue() != compositionId0) {
                qe.d_2.v(compositionId0, composer, compositionId0, i2.j_2.g)
            }
            x0.d_2.R(i2.j_2.d, modifierChain0, composer)
            // Column taking the remaining width
            val layoutWeightElement0 = LayoutWeightElement(1.0f, true)
            val measurePolicy1 = d0.w_2.a(d0.i_2.c, j1.b_2.n, composer, 0)
            val compositionId1 = composer.compoundKeyHash
            val compositionLocals1 = composer.currentCompositionLocalMap
            val modifierChain1 = j1.a_2.c(layoutWeightElement0, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(setNode0)
            } else {
                composer.useNode()
            }
            x0.d_2.R(i2.j_2.f, measurePolicy1, composer)
            x0.d_2.R(i2.j_2.e, compositionLocals1, composer)
            if (composer.inserting || composer.rememberedValue() != compositionId1) {
                qe.d_2.v(compositionId1, composer, compositionId1, i2.j_2.g)
            }
            x0.d_2.R(i2.j_2.d, modifierChain1, composer)
            // The title formats partIndex + 1, so part 0 shows as number 1.
            z7_2.b(
                io.bidmachine.d1_2.n0(R.string.ocr_part_number, arrayOf<Any>(partIndex + 1), composer), null, 0L, 0L, w2.k.g, 0L, null, 0L,
                0, false,
                0, 0, (composer.consume(h8_2.a) as Typography).titleMedium, composer, 196608, 0, 65502
            )
            // Blocks are the lines starting with "e_"
            val lines = blocksText.lines()
            // For blocksText "e_a\nnote\ne_b" the count is 2; an empty blocksText gives one empty
            // line and a count of 0.
            val collection = lines.count { line -> line.startsWith("e_") }
            z7_2.b(
                io.bidmachine.d1_2.n0(R.string.ocr_blocks_count, arrayOf<Any>(collection), composer), null, 0L, 0L, null, 0L,
                null, 0L, 0, false, 0,
                0, (composer.consume(h8_2.a) as Typography).bodySmall, composer, 0, 0, 65534
            )
            // Closes the weighted node, so the icon below sits beside it inside the outer node.
            composer.endNode()
            val icon0 =
                if (expandedState.value) a2.d_2.o() else mr.a_2.J()
            val tint: Long
            // Each branch opens a replace group with its own key, so toggling expandedState swaps
            // groups rather than reusing the other branch's slots.
            if (expandedState.value) {
                composer.startReplaceGroup(1986882844)
                tint = (composer.consume(t0.i1_2.a) as t0.g1_2).a
            } else {
                composer.startReplaceGroup(1986884094)
                tint = (composer.consume(t0.i1_2.a) as t0.g1_2).q
            }
            composer.endReplaceGroup()
            o2_2.b(icon0, null, null, tint, composer, 48, 4)
            composer.endNode()
        }
    }
}
