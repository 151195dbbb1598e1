/*
 * Draws one of two Compose bodies, chosen by caseIndex. For 0 it draws a full-width column that
 * holds either an empty-folder message or one bordered row per LibraryRootEntity, with name, path
 * text and an action button tied to onRootClick. For any other value it draws a padded column with
 * an icon and title header row and, only when folders is not empty, a block filled by
 * LibraryListContent kind 2. Every layout node in both branches is set up in the same order:
 * policy, locals, key hash, then modifier. Each node start is matched by a later p(true) in the
 * same branch, so nested rows and columns must stay balanced when edited.
 */
package app.library.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import d0.m0_2
import d0.q1_2
import io.bidmachine.d1_2
import q1.p0_2
import t0.g1_2
import t0.g8_2
import t0.h3_2
import t0.h8_2
import t0.i1_2
import t0.o2_2
import t0.z7_2
import ud.u1_2

/**
 * Composable body shared by two screens: the library folder list (kind 0) and the
 * genres and tags section (any other kind).
 */
class LibraryFoldersContent(
    val folders: List<*>,
    val onRootClick: Function1<*, *>,
    val caseIndex: Int,
) : fq.d_2 {

    /**
     * Both branches return qp.c0_2.a after drawing. p1 must be the x0.m_2 composer and p2 the Int
     * change flags; if either has another type, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p1 as x0.m_2
                val changed = p2 as Int
                val horizontal = j1.b_2.n
                // When the low two bits of changed are 2 and x() is true, L() runs and nothing is
                // emitted. For example, changed = 6 gives 6 and 3 = 2, so it can skip, while
                // changed = 7 gives 3 and always draws.
                if (changed and 3 == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    val base = j1.n_2.a
                    // Fraction 1.0 gives the column the full available width, and w7.g_2.g
                    // combines it with the value w7.g_2.f returns for this composer.
                    val scrollModifier = w7.g_2.g(androidx.compose.foundation.layout.d_2.c(base, 1.0f), w7.g_2.f(composer))
                    val spacing = 8f
                    // The same 8 spacing is also reused below for the row shape and as a row
                    // padding argument, so changing it changes all three.
                    val columnPolicy = d0.w_2.a(d0.i_2.g(spacing), horizontal, composer, 6)
                    val impl = composer as x0.p_2
                    // Key hash, locals and the materialized modifier are captured before V(), and
                    // these captured values are what the setters write into the node after it
                    // starts.
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = j1.a_2.c(scrollModifier, composer)
                    val nodeFactory = i2.j_2.b
                    impl.V()
                    // The branch on O chooses between l(nodeFactory) and e0(); exactly one of them
                    // runs for each node start.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    // The i2.j_2 setter values f, e, g and d are applied in this order, and every
                    // node in this file uses the same order.
                    x0.d_2.R(i2.j_2.f, columnPolicy, composer)
                    x0.d_2.R(i2.j_2.e, columnLocals, composer)
                    val setKeyHash = i2.j_2.g
                    // The key hash is written only on the O path or when the value G() returns
                    // differs from columnKeyHash, so an unchanged hash causes no write.
                    if (impl.O || impl.G() != columnKeyHash) {
                        qe.d_2.v(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    x0.d_2.R(i2.j_2.d, columnModifier, composer)
                    val roots = folders
                    // An empty folders list draws only the message, in the color scheme's s color.
                    // No rows or buttons are emitted, so onRootClick cannot be reached from this
                    // screen.
                    if (roots.isEmpty()) {
                        // No folders yet: show a hint instead of the list
                        com.eldetia.komxreader.R(1876976247)
                        val emptyText = d1_2.m0(R.string.library_no_folders_added, composer)
                        val colorScheme = i1_2.a
                        z7_2.b(emptyText, null, ((composer as x0.p_2).k(colorScheme) as g1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066)
                        impl.p(false)
                    } else {
                        com.eldetia.komxreader.R(1877175794)
                        // One bordered row per library root: name, decoded path and an action button
                        for (entity in roots as List<LibraryRootEntity>) {
                            val rowShape = a9.a_2.m(androidx.compose.foundation.layout.d_2.c(base, 1.0f), k0.e_2.a(spacing))
                            val colorScheme = i1_2.a
                            val themed = composer as x0.p_2
                            // rowShape is decorated with a color built from 0.5 and the scheme's r
                            // color, and then gets 12 and the 8 spacing as its padding arguments.
                            val rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(rowShape,
                                    q1.w_2.b(0.5f, (themed.k(colorScheme) as g1_2).r), p0_2.a_5), 12f, spacing)
                            val centerVertically = j1.b_2.l
                            // The row's children are aligned with centerVertically, and the row
                            // uses the same node factory and setters as the outer column.
                            val rowPolicy = q1_2.b(d0.i_2.a, centerVertically, composer, 48)
                            val rowKeyHash = impl.P
                            val rowLocals = impl.m()
                            val rowMaterialized = j1.a_2.c(rowModifier, composer)
                            val rowFactory = i2.j_2.b
                            impl.V()
                            if (impl.O) {
                                impl.l(rowFactory)
                            } else {
                                impl.e0()
                            }
                            val setPolicy = i2.j_2.f
                            x0.d_2.R(setPolicy, rowPolicy, composer)
                            val setLocals = i2.j_2.e
                            x0.d_2.R(setLocals, rowLocals, composer)
                            val setRowKeyHash = i2.j_2.g
                            if (impl.O || impl.G() != rowKeyHash) {
                                qe.d_2.v(rowKeyHash, impl, rowKeyHash, setRowKeyHash)
                            }
                            val setModifier = i2.j_2.d
                            x0.d_2.R(setModifier, rowMaterialized, composer)
                            if (!(1.0f > 0.0)) {
                                val message = m3.f_2.e("invalid weight ", "; must be greater than zero", 1.0f)
                                throw IllegalArgumentException(message.toString())
                            }
                            // Weight 1.0 with fill true gives the inner text column all the width
                            // left after the action button, so long names or paths cannot push the
                            // button out of the row. The clamp leaves 1.0 unchanged.
                            val weight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                            // Name and path are stacked in this inner column, a second node start
                            // inside the row, which the p(true) after the path text matches.
                            val textPolicy = d0.w_2.a(d0.i_2.c, horizontal, composer, 0)
                            val textKeyHash = impl.P
                            val textLocals = impl.m()
                            val textModifier = j1.a_2.c(weight, composer)
                            impl.V()
                            if (impl.O) {
                                impl.l(rowFactory)
                            } else {
                                impl.e0()
                            }
                            x0.d_2.R(setPolicy, textPolicy, composer)
                            x0.d_2.R(setLocals, textLocals, composer)
                            if (impl.O || impl.G() != textKeyHash) {
                                qe.d_2.v(textKeyHash, impl, textKeyHash, setRowKeyHash)
                            }
                            x0.d_2.R(setModifier, textModifier, composer)
                            val name = entity.name
                            val typography = h8_2.a
                            val nameStyle = (themed.k(typography) as g8_2).k
                            z7_2.b(name, null, 0L, 0L, w2.k.g, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502)
                            val uri = entity.uri
                            // The shown path is derived from the stored uri text, first by Q0 with
                            // "%3A" and the uri itself, then by f0 with "%2F" and "/". The
                            // entity's uri string stays as it is for the click action.
                            val path = oq.s_2.f0(oq.l.Q0(uri, "%3A", uri), "%2F", "/")
                            val pathStyle = (themed.k(typography) as g8_2).o
                            // The path text uses the s color and pathStyle, plus the layout
                            // arguments 2 and 1 that the name text does not pass.
                            z7_2.b(path, null, (themed.k(colorScheme) as g1_2).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, pathStyle, composer, 0,
                                    3120, 55290)
                            // This p(true) matches the inner text column; the p(true) after the
                            // button matches the row itself.
                            impl.p(true)
                            val onClick = onRootClick
                            // A new action is built and stored through b0 only when the f checks
                            // on onRootClick or entity report true, or when G() still returns the
                            // x0.l.a marker. Otherwise the stored action is reused, so a row keeps
                            // one action object while its root and callback stay the same. The
                            // action pairs case 15 with onClick and entity.
                            val needsUpdate = impl.f(onClick) or impl.f(entity)
                            var clickAction = impl.G()
                            if (needsUpdate || clickAction === x0.l.a) {
                                clickAction = com.appodeal.ads.f_2(15, onClick, entity)
                                impl.b0(clickAction)
                            }
                            // The cast to fq.a_2 requires the value held for the action to be of
                            // that type; the button's icon is
                            // LibraryComposableSingletons.rootActionIcon.
                            h3_2.j(clickAction as fq.a_2, null, false, null, LibraryComposableSingletons.rootActionIcon, composer, 196608, 30)
                            impl.p(true)
                        }
                        // This ends the non-empty branch opened with its own constant, and the
                        // p(true) after it matches the outer column.
                        impl.p(false)
                    }
                    impl.p(true)
                }
                return qp.c0_2.a
            }

            else -> {
                val composer = p1 as x0.m_2
                // This uses the same skip rule as the folder branch: low bits of 2 plus a true x()
                // means L() runs, and neither the header nor the tags are drawn.
                if ((p2 as Int) and 3 == 2 && (composer as x0.p_2).x()) {
                    (composer as x0.p_2).L()
                } else {
                    val padding = 12f
                    val base = j1.n_2.a
                    // The 12 padding is applied to the base modifier before the column policy and
                    // node are built.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(base, padding)
                    val columnPolicy = d0.w_2.a(d0.i_2.c, j1.b_2.n, composer, 0)
                    val impl = composer as x0.p_2
                    val columnKeyHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = j1.a_2.c(paddedModifier, composer)
                    val nodeFactory = i2.j_2.b
                    impl.V()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    val setPolicy = i2.j_2.f
                    x0.d_2.R(setPolicy, columnPolicy, composer)
                    val setLocals = i2.j_2.e
                    x0.d_2.R(setLocals, columnLocals, composer)
                    val setKeyHash = i2.j_2.g
                    if (impl.O || impl.G() != columnKeyHash) {
                        qe.d_2.v(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = i2.j_2.d
                    x0.d_2.R(setModifier, columnModifier, composer)
                    // Header row: icon, title, spacer and trailing icon
                    val centerVertically = j1.b_2.l
                    // The header row shares nodeFactory and the setters with the column, and
                    // captures its own key hash and locals just before its own start.
                    val rowPolicy = q1_2.b(d0.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = j1.a_2.c(base, composer)
                    impl.V()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.e0()
                    }
                    x0.d_2.R(setPolicy, rowPolicy, composer)
                    x0.d_2.R(setLocals, rowLocals, composer)
                    if (impl.O || impl.G() != rowKeyHash) {
                        qe.d_2.v(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    x0.d_2.R(setModifier, rowModifier, composer)
                    val headerIcon = n8.s_2.y()
                    val iconModifier = androidx.compose.foundation.layout.d_2.j(base, 16f)
                    val colorScheme = i1_2.a
                    val themed = composer as x0.p_2
                    // The header icon gets the 16 size argument and the scheme's a color, and the
                    // following 8-wide spacer separates it from the title.
                    o2_2.b(headerIcon, null, iconModifier, (themed.k(colorScheme) as g1_2).a, composer, 432, 0)
                    val gap = 8f
                    d0.b_2.b(androidx.compose.foundation.layout.d_2.n(base, gap), composer)
                    val title = d1_2.m0(R.string.manga_genres_and_tags, composer)
                    val titleStyle = (themed.k(h8_2.a) as g8_2).o
                    z7_2.b(title, null, 0L, 0L, w2.k.g, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = m3.f_2.e("invalid weight ", "; must be greater than zero", 1.0f)
                        throw IllegalArgumentException(message.toString())
                    }
                    // This weighted spacer with fill true takes all free width in the header row,
                    // which pushes the 14-sized trailing icon to the row's end; the title keeps
                    // only its own width.
                    d0.b_2.b(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer)
                    // The trailing icon's color is built from 0.5 and the scheme's s color, while
                    // the header icon uses a.
                    o2_2.b(u1_2.B(), null, androidx.compose.foundation.layout.d_2.j(base, 14f),
                            q1.w_2.b(0.5f, (themed.k(colorScheme) as g1_2).s), composer, 432, 0)
                    impl.p(true)
                    val tags = folders
                    // With tags present, a block with padding arguments 0, 10, 0, 0 and 8 for both
                    // arrangement arguments holds the content from LibraryListContent kind 2,
                    // which receives the same tags and onRootClick. An empty list leaves only the
                    // header.
                    if (!tags.isEmpty()) {
                        com.eldetia.komxreader.R(345006410)
                        m0_2.a(androidx.compose.foundation.layout.a_2.l(base, 0.0f, 10f, 0.0f, 0.0f, 13), d0.i_2.g(gap),
                                d0.i_2.g(gap), 0, 0, null, f1.e_2.b(955447630, LibraryListContent(2, tags, onRootClick), composer), composer, 1573302,
                                56)
                        impl.p(false)
                    } else {
                        com.eldetia.komxreader.R(346338356)
                        impl.p(false)
                    }
                    // This matches the outer column start; the header row's match is the p(true)
                    // right after the trailing icon.
                    impl.p(true)
                }
                return qp.c0_2.a
            }
        }
    }
}
