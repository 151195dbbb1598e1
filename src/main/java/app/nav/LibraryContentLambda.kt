/*
 * Renders one of twenty-two small composable bodies, chosen by a fixed index, that all share one
 * state holder. Most branches build a button, a text or a text field from that holder, and the
 * button and field branches first remember a click or change handler built around the same holder.
 * Each call gets a composer and a changed-bits integer. A branch may return early, and otherwise
 * casts state.value to the type it needs before emitting. A handler is only constructed when the
 * composer gives back the shared sentinel, so later passes reuse the object from the first pass.
 */
package app.nav

import androidx.compose.runtime.Composer
import app.ui.DialogComponents
import app.dialog.DialogStateAction
import app.library.ui.MenuComposables
import app.menu.MenuStateAction
import app.reader.ui.MangaDetailScreen
import app.reader.ui.ReaderComposables
import app.settings.SettingsComponents
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import d0.q1_2
import d0.s1_2
import io.bidmachine.d1_2
import q1.y0_2
import t0.g1_2
import androidx.compose.material3.Typography
import t0.h3_2
import t0.h8_2
import t0.i1_2
import t0.n7_2
import t0.o2_2
import t0.q4_2
import t0.w4_2
import t0.z7_2
import x0.b1_2
import x0.e2_2
import x0.O
import x0.P
import x0.p
import x0.v0_2

/**
 * index is fixed when the object is built and selects the branch in invoke. Any value outside 0 to
 * 20, including a negative one, runs the else branch. Each reading branch casts state.value to its
 * own type: Boolean in 1; Set in 3 and 18; String in 5, 9, 14, 16 and 17; MangaDetailScreen in 8;
 * nullable entities in 11 and 20. Pairing an index with a holder of another type therefore throws
 * ClassCastException at that cast.
 */
class LibraryContentLambda(@JvmField val state: v0_2, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit, including the early exits. composerArg is cast to Composer and
     * then to x0.p_2, so a composer of any other class fails at that cast, and changedArg must be
     * a boxed Int.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // baseModifier is read on every call but only used by branches 5, 8, 14, 16 and 17.
        val baseModifier = j1.n_2.a
        // Sentinel compared by identity (===) in every remembering branch; a handler is built only
        // when the composer returns exactly this object.
        val emptyValue = x0.l.a
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                // Skip recomposition when nothing changed
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    // Only the low two bits of changedArg decide whether skipping is even
                    // considered. For 2 (binary 10) or 6 (binary 110) the mask gives 2, so x() is
                    // asked. For 3 or 0 it does not, and the body always runs. Even when the mask
                    // matches, the body still runs if x() returns false.
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // The handler captures this holder and the constant 1. Because it is only
                    // created on the pass that sees the sentinel, later passes keep the same
                    // object built around the same holder.
                    remembered = StateClickAction(state, 1)
                    impl.b0(remembered)
                }
                // The cast to Function0 fails unless StateClickAction is a no-argument function
                // type; the label slot receives LibraryComposables.confirmText.
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, LibraryComposables.confirmText, impl, 805306374, 510)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val icon: w1.f_2
                // A true value takes the icon from j.a_2.l0(), and a true pass never builds or
                // reads the cached vector below.
                if (state.value as Boolean) {
                    icon = j.a_2.l0()
                } else {
                    // Home icon is built once and cached
                    var cached = d1_2.j_3
                    // The cache is read from and written to d1_2, not this instance, so one built
                    // vector serves every instance and every later false pass. Only the first
                    // false pass runs the path steps.
                    if (cached == null) {
                        val builder = w1.e_2("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = w1.h0_2.a
                        val fill = y0_2(q1.w_2.b)
                        // The path steps run in order from the start point (10, 20) and finish
                        // with path.k(); reordering or dropping any of them changes the drawn
                        // outline.
                        val path = c9.m_2(0.toByte(), 3)
                        path.s(10.0f, 20.0f)
                        path.x(-6.0f)
                        path.p(4.0f)
                        path.x(6.0f)
                        path.p(5.0f)
                        path.x(-8.0f)
                        path.p(3.0f)
                        path.q(12.0f, 3.0f)
                        path.q(2.0f, 12.0f)
                        path.p(3.0f)
                        path.x(8.0f)
                        path.k()
                        // The path is attached with the fill before builder.b() is called. Only
                        // the result of b() is kept, so the builder and path are used for this
                        // pass alone.
                        w1.e_2.a(builder, path.b, fill)
                        cached = builder.b()
                        d1_2.j_3 = cached
                    }
                    icon = cached
                }
                // The label is fetched from the R.string.action_home resource id on every pass,
                // whether or not the icon came from the cache.
                o2_2.b(icon, d1_2.m0(R.string.action_home, composer), null, 0L, composer, 0, 12)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Same remembering pattern as branch 0, but with constant 0, and the button
                    // below is labelled LibraryComposables.dismissText.
                    remembered = StateClickAction(state, 0)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, LibraryComposables.dismissText, impl, 805306374, 510)
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                // Only the set's element count is used, as the single format argument. A selection
                // of 3 items passes 3, and an empty set passes 0; the elements themselves are
                // never read.
                z7_2.b(d1_2.n0(R.string.main_delete_message, arrayOf<Any>((state.value as Set<*>).size), composer), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 11 with ReaderComposables.actionText; the button setup
                    // otherwise matches branches 0 and 2.
                    remembered = StateClickAction(state, 11)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, ReaderComposables.actionText, impl, 805306374, 510)
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val value = state.value as String
                val shape: k0.d_2 = k0.e_2.a(12f)
                val fillWidth: j1.q_2 = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val defaults = q4_2.a
                val colorSchemeLocal: e2_2 = i1_2.a
                val impl = composer as x0.p_2
                // The same colour read through colorSchemeLocal fills both the third and fifth
                // arguments, so those two slots always agree. The remaining colour slots pass 0L.
                val colors: n7_2 = q4_2.c(0L, 0L, (impl.k(colorSchemeLocal) as g1_2).a, 0L, (impl.k(colorSchemeLocal) as g1_2).a, composer, 2139092991)
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Change handler built around the holder with constant 4. It is cast below to
                    // a one-String-argument function, so StateValueChange must have that shape.
                    remembered = StateValueChange(state, 4)
                    impl.b0(remembered)
                }
                // The shown text is state.value on this pass. It is combined with the 12f shape,
                // the colours above, the 1.0f-width modifier and the label
                // ReaderComposables.fieldLabel.
                w4_2.a(value, remembered as Function1<String, Unit>, fillWidth, false, null, null, ReaderComposables.fieldLabel, null, null, null, null, null,
                        true, 0, 0, shape, colors, impl, 12583344, 1965944)
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 12 paired with ReaderComposables.confirmText; branch 15
                    // also passes 12, but to MenuStateAction, not StateClickAction.
                    remembered = StateClickAction(state, 12)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, ReaderComposables.confirmText, impl, 805306374, 510)
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 14 paired with ReaderComposables.dismissText.
                    remembered = StateClickAction(state, 14)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, ReaderComposables.dismissText, impl, 805306374, 510)
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                // 10f and 6f are applied to baseModifier, and 4f goes to d0.i_2.g for the measure
                // policy. Together with the 14f icon size below, these are the only size inputs
                // for this row.
                val padded: j1.q_2 = androidx.compose.foundation.layout.a_2.j(baseModifier, 10f, 6f)
                val verticalAlignment: j1.h_2 = j1.b_2.l
                val measurePolicy: s1_2 = q1_2.b(d0.i_2.g(4f), verticalAlignment, composer, 54)
                val impl = composer as x0.p_2
                // The key hash and local map are read before any node calls, so the values later
                // applied to the node are the ones read here.
                val compoundKeyHash = impl.P
                val localMap: b1_2 = impl.m()
                val materialized: j1.q_2 = j1.a_2.c(padded, composer)
                // Emit the row layout node and apply its properties
                val constructor: i2.i_2 = i2.j_2.b
                impl.V()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.e0()
                }
                x0.d_2.R(i2.j_2.f, measurePolicy, composer)
                x0.d_2.R(i2.j_2.e, localMap, composer)
                val setCompoundKeyHash: i2.h_2 = i2.j_2.g
                // The hash is written only on the first pass (impl.O true) or when impl.G()
                // returns something different from it, so an unchanged hash causes no write.
                if (impl.O || impl.G() != compoundKeyHash) {
                    qe.d_2.v(compoundKeyHash, impl, compoundKeyHash, setCompoundKeyHash)
                }
                // The materialized modifier is applied last, after the measure policy, local map
                // and key hash.
                x0.d_2.R(i2.j_2.d, materialized, composer)
                // The title comes from MangaDetailScreen.title, with j.a_2.q0(16) as the fourth
                // argument. An icon from nk.b_2.z() follows, sized through baseModifier with 14f.
                z7_2.b((state.value as MangaDetailScreen).title, null, 0L, j.a_2.q0(16), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062)
                o2_2.b(nk.b_2.z(), null, androidx.compose.foundation.layout.d_2.j(baseModifier, 14f), 0L, composer, 432, 8)
                // Placed after both children. A return added between impl.V() and here would skip
                // this call.
                impl.p(true)
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val value = state.value as String
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 10. Unlike branches 5, 14, 16 and 17, this field passes
                    // null instead of a width modifier and shows MenuComposables.fieldPlaceholder.
                    remembered = StateValueChange(state, 10)
                    impl.b0(remembered)
                }
                w4_2.a(value, remembered as Function1<String, Unit>, null, false, null, MenuComposables.fieldPlaceholder, null, null, null, null, null, null, true,
                        0, 0, null, null, impl, 1572912, 8257468)
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 29 paired with MenuComposables.confirmText.
                    remembered = StateClickAction(state, 29)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, MenuComposables.confirmText, impl, 805306374, 510)
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val category = state.value as CategoryEntity?
                val name: String = category?.name ?: ""
                // A null category, or a category whose name is null, formats the message with an
                // empty name instead of failing.
                z7_2.b(d1_2.n0(R.string.library_delete_category_message, arrayOf<Any>(name), composer), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 21 paired with MenuComposables.dismissText.
                    remembered = StateClickAction(state, 21)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, MenuComposables.dismissText, impl, 805306374, 510)
                return Unit
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // This branch remembers a MenuStateAction with constant 19, not a
                    // StateClickAction, for the DialogComponents.confirmText button.
                    remembered = MenuStateAction(state, 19)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, DialogComponents.confirmText, impl, 805306374, 510)
                return Unit
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val value = state.value as String
                val fillWidth: j1.q_2 = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Handler constant 13. The field spans the 1.0f-width modifier and is labelled
                    // DialogComponents.fieldLabel.
                    remembered = StateValueChange(state, 13)
                    impl.b0(remembered)
                }
                w4_2.a(value, remembered as Function1<String, Unit>, fillWidth, false, null, null, DialogComponents.fieldLabel, null, null, null, null, null, true,
                        0, 0, null, null, impl, 12583344, 8257400)
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // MenuStateAction with constant 12 backs the DialogComponents.dismissText
                    // button.
                    remembered = MenuStateAction(state, 12)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, DialogComponents.dismissText, impl, 805306374, 510)
                return Unit
            }
            16 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val value = state.value as String
                val fillWidth: j1.q_2 = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // Branches 16 and 17 differ only in handler constant (17 here, 18 there) and
                    // placeholder (name here, description there). If they share one holder, they
                    // edit the same String.
                    remembered = StateValueChange(state, 17)
                    impl.b0(remembered)
                }
                w4_2.a(value, remembered as Function1<String, Unit>, fillWidth, false, null, DialogComponents.namePlaceholder, null, null, null, null, null, null, true,
                        0, 0, null, null, impl, 1573296, 8257464)
                return Unit
            }
            17 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val value = state.value as String
                val fillWidth: j1.q_2 = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    remembered = StateValueChange(state, 18)
                    impl.b0(remembered)
                }
                w4_2.a(value, remembered as Function1<String, Unit>, fillWidth, false, null, DialogComponents.descriptionPlaceholder, null, null, null, null, null, null, true,
                        0, 0, null, null, impl, 1573296, 8257464)
                return Unit
            }
            18 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                // The selected count is the set size. Two selected entries pass 2 to
                // R.string.library_selected_count, and an empty set passes 0.
                z7_2.b(d1_2.n0(R.string.library_selected_count, arrayOf<Any>((state.value as Set<*>).size), composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            19 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // DialogStateAction with constant 3 is remembered for the
                    // DialogComponents.closeText button.
                    remembered = DialogStateAction(state, 3)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, DialogComponents.closeText, impl, 805306374, 510)
                return Unit
            }
            20 -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                // A null chapter and a chapter with a null name both end up with title null, so
                // both take the loading fallback.
                val chapter = state.value as ChapterEntity?
                var title: String?
                if (chapter != null) {
                    title = chapter.name
                } else {
                    title = null
                }
                // Fall back to the loading text while the chapter has no title
                if (title == null) {
                    val impl = composer as x0.p_2
                    // The fallback text comes from R.string.loading through m3.f_2.i, called with
                    // the constant 248654621.
                    title = m3.f_2.i(impl, 248654621, R.string.loading, impl, false)
                } else {
                    val impl = composer as x0.p_2
                    // This path still calls impl with its own constant 248654094 and false, so
                    // both outcomes make calls on the composer, not only the fallback.
                    impl.R(248654094)
                    impl.p(false)
                }
                val typographyLocal: e2_2 = h8_2.a
                // The style is titleMedium from the Typography read through h8_2.a on each pass.
                // The chapter name or loading text is drawn with it.
                z7_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((composer as x0.p_2).k(typographyLocal) as Typography).titleMedium, composer, 0,
                        3072, 57342)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Int) and 3) == 2) {
                    val skipping = composer as x0.p_2
                    if (skipping.x()) {
                        skipping.L()
                        return Unit
                    }
                }
                val impl = composer as x0.p_2
                var remembered = impl.G()
                if (remembered === emptyValue) {
                    // The else branch covers every index other than 0 to 20. It remembers
                    // DialogStateAction with constant 26 for the SettingsComponents.confirmText
                    // button.
                    remembered = DialogStateAction(state, 26)
                    impl.b0(remembered)
                }
                h3_2.p(remembered as Function0<Any?>, null, false, null, null, null, SettingsComponents.confirmText, impl, 805306374, 510)
                return Unit
            }
        }
    }
}
