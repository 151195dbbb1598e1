/*
 * Renders one of many small composable contents chosen by an integer: a single class is invoked as
 * a Compose content lambda, and the screenIndex set at construction picks which branch runs on
 * each call. Each call first checks the changed flags for a possible skip, then dispatches through
 * a when over screenIndex. Most branches make one call to o2_2.b or z7_2.b, passing values read
 * from R.string resources and from the composer. Many branches cast the composer to p_2 to read
 * Typography or a g1_2 value through k, so they need that implementation. Branch 12 builds a
 * vector once and keeps it in d1_2.h, and branch 25 emits its own node around a text call.
 */
package app.reader.ui

import com.eldetia.komxreader.R
import io.bidmachine.d1_2
import t0.g1_2
import androidx.compose.material3.Typography
import t0.h8_2
import t0.i1_2
import t0.o2_2
import t0.z7_2
import androidx.compose.runtime.Composer
import x0.p_2
import x0.O
import x0.P
import x0.p

/**
 * screenIndex is read only inside invoke and never changes, so an instance always runs the same
 * branch; 0 to 28 each have a branch.
 */
class ScreenContentLambda(@JvmField val screenIndex: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // modifier is read before the skip check, though only branches 4, 6, 25 and 27 use it.
        val modifier = j1.n_2.a
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 3) == 2) {
            // Reached only when the low two bits of changed equal 2: changed = 6 gives 6 and 3 = 2
            // and comes here, while changed = 3 falls through. The cast throws if the composer is
            // not a p_2, and when x() returns false the content below still runs.
            val composerImpl = composer as p_2
            if (composerImpl.x()) {
                composerImpl.L()
                return
            }
        }
        // Branches 11, 15 and 20 share the j.a_2.l0() icon with different descriptions, and 13 and
        // 28 share R.string.action_back but take icons from v8.d_2.G() and n8.s_2.v().
        when (screenIndex) {
            0 -> o2_2.b(j.a_2.k0(), null, null, 0L, composer, 48, 12)
            1 -> z7_2.b(d1_2.m0(R.string.tags_search_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            2 -> o2_2.b(j.a_2.o0(), null, null, 0L, composer, 48, 12)
            3 -> {
                val text = d1_2.m0(R.string.browser_search_placeholder, composer)
                // Unlike branch 1, this text call gets an explicit style: the bodyLarge of the
                // Typography returned by k for h8_2.a.
                val style = ((composer as p_2).k(h8_2.a) as Typography).bodyLarge
                z7_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
            }
            4 -> {
                val text = d1_2.m0(R.string.browser_custom_empty_desc, composer)
                val composerImpl = composer as p_2
                val style = (composerImpl.k(h8_2.a) as Typography).bodyMedium
                val color = (composerImpl.k(i1_2.a) as g1_2).s
                // Branch 4 combines three composer reads: bodyMedium from Typography, the s value
                // of the g1_2 from i1_2.a, and modifier passed through a_2.i with 24.
                z7_2.b(text, androidx.compose.foundation.layout.a_2.i(modifier, 24), color, 0L, null, 0L, c3.i_2(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016)
            }
            5 -> z7_2.b(d1_2.m0(R.string.browser_remove_platform_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            6 -> {
                val icon = qc.b_2.A()
                val iconModifier = androidx.compose.foundation.layout.d_2.j(modifier, 18)
                // The tint comes from q1.w_2.b applied to 0.5f and the same s value branch 4
                // reads, so both branches follow one source.
                val tint = q1.w_2.b(0.5f, ((composer as p_2).k(i1_2.a) as g1_2).s)
                o2_2.b(icon, null, iconModifier, tint, composer, 432, 0)
            }
            7 -> z7_2.b(d1_2.m0(R.string.browser_add_custom_source_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            8 -> z7_2.b(d1_2.m0(R.string.browser_source_name_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            9 -> z7_2.b(d1_2.m0(R.string.browser_source_url_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            10 -> z7_2.b(d1_2.m0(R.string.browser_source_url_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            11 -> o2_2.b(j.a_2.l0(), d1_2.m0(R.string.action_clear, composer), null, 0L, composer, 0, 12)
            12 -> {
                // Builds the AddCircle icon once and caches it.
                var icon = d1_2.h
                // d1_2.h is shared by every call into branch 12, so the builder below runs only
                // while that field is null; later calls reuse the stored object.
                if (icon == null) {
                    // The builder is named "Filled.AddCircle" with every size argument 24.0f; the
                    // path commands that follow are attached to it by w1.e_2.a together with the
                    // fill made from q1.w_2.b.
                    val builder = w1.e_2("Filled.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = w1.h0_2.a
                    val fill = q1.y0_2(q1.w_2.b)
                    val path = c9.m_2(0.toByte(), 3)
                    path.s(12.0f, 2.0f)
                    path.l(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.u(4.48f, 10.0f, 10.0f, 10.0f)
                    path.u(10.0f, -4.48f, 10.0f, -10.0f)
                    path.t(17.52f, 2.0f, 12.0f, 2.0f)
                    path.k()
                    path.s(17.0f, 13.0f)
                    path.p(-4.0f)
                    path.x(4.0f)
                    path.p(-2.0f)
                    path.x(-4.0f)
                    path.q(7.0f, 13.0f)
                    path.x(-2.0f)
                    path.p(4.0f)
                    path.q(11.0f, 7.0f)
                    path.p(2.0f)
                    path.x(4.0f)
                    path.p(4.0f)
                    path.x(2.0f)
                    path.k()
                    w1.e_2.a(builder, path.b, fill)
                    icon = builder.b()
                    // The field is written only after builder.b() returns, so a throw while
                    // building leaves it null and the next call builds again.
                    d1_2.h = icon
                }
                // Whether built now or taken from the field, the icon goes to o2_2.b with the a
                // value of the g1_2 read through i1_2.a.
                o2_2.b(icon, null, null, ((composer as p_2).k(i1_2.a) as g1_2).a, composer, 48, 4)
            }
            13 -> {
                o2_2.b(v8.d_2.G(), d1_2.m0(R.string.action_back, composer), null, 0L, composer, 0, 12)
            }
            14 -> {
                o2_2.b(a9.a_2.w(), d1_2.m0(R.string.explorer_open_directory, composer), null, 0L, composer, 0, 12)
            }
            15 -> {
                o2_2.b(j.a_2.l0(), d1_2.m0(R.string.action_clear_selection, composer), null, 0L, composer, 0, 12)
            }
            16 -> {
                z7_2.b(d1_2.m0(R.string.library_category_name_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            17 -> {
                o2_2.b(n8.s_2.y(), d1_2.m0(R.string.action_edit_categories, composer), null, 0L, composer, 0, 12)
            }
            18 -> {
                z7_2.b(d1_2.m0(R.string.library_delete_category_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            19 -> {
                z7_2.b(d1_2.m0(R.string.library_managed_folders_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            20 -> {
                val icon = j.a_2.l0()
                val description = d1_2.m0(R.string.action_remove, composer)
                val tint = ((composer as p_2).k(i1_2.a) as g1_2).w
                o2_2.b(icon, description, null, tint, composer, 0, 4)
            }
            21 -> {
                z7_2.b(d1_2.m0(R.string.library_all_folders, composer), null, 0L, j.a_2.q0(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
            }
            22 -> {
                val icon = ed.b_2.p()
                val tint = ((composer as p_2).k(i1_2.a) as g1_2).a
                o2_2.b(icon, null, null, tint, composer, 48, 4)
            }
            23 -> {
                val text = d1_2.m0(R.string.library_add_folder_guide_title, composer)
                val style = ((composer as p_2).k(h8_2.a) as Typography).headlineSmall
                z7_2.b(text, null, 0L, 0L, w2.k.g, 0L, c3.i_2(3), 0L, 0, false, 0, 0, style, composer, 196608, 0, 64990)
            }
            24 -> {
                o2_2.b(n8.s_2.C(), d1_2.m0(R.string.action_select_all, composer), null, 0L, composer, 0, 12)
            }
            25 -> {
                val alignment = j1.b_2.o
                // Branch 25 sets up its own node: the measure policy comes from d0.w_2.a with
                // d0.i_2.c and alignment j1.b_2.o, and compositeKeyHash, localMap and
                // materializedModifier are all read before the branch on O.
                val measurePolicy = d0.w_2.a(d0.i_2.c, alignment, composer, 48)
                val composerImpl = composer as p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = j1.a_2.c(modifier, composer)
                val constructor = i2.j_2.b
                composerImpl.V()
                // Exactly one of l(constructor) and e0() runs, chosen by O; the setter calls below
                // then follow in a fixed order: measure policy, local map, key hash, modifier.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.e0()
                }
                x0.d_2.R(i2.j_2.f, measurePolicy, composer)
                x0.d_2.R(i2.j_2.e, localMap, composer)
                val setCompositeKeyHash = i2.j_2.g
                // The key-hash setter runs when O is true or when G() differs from the P value
                // read above; with O false and a matching G() it is skipped.
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    qe.d_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                x0.d_2.R(i2.j_2.d, materializedModifier, composer)
                val text = d1_2.m0(R.string.library_add_folder_guide_desc, composer)
                val style = (composerImpl.k(h8_2.a) as Typography).bodyMedium
                z7_2.b(text, null, 0L, 0L, null, 0L, c3.i_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65022)
                // This branch ends with p(true) after the text call, matching the V() call at its
                // start; content added to this branch goes before this line.
                composerImpl.p(true)
            }
            26 -> {
                z7_2.b(d1_2.m0(R.string.library_move_to_categories_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            27 -> {
                val icon = a9.a_2.t()
                val tint = ((composer as p_2).k(i1_2.a) as g1_2).b
                o2_2.b(icon, null, androidx.compose.foundation.layout.a_2.i(modifier, 8), tint, composer, 432, 0)
            }
            28 -> {
                o2_2.b(n8.s_2.v(), d1_2.m0(R.string.action_back, composer), null, 0L, composer, 0, 12)
            }
            else -> {
                // Any screenIndex with no branch above, such as 29 or -1, renders the library
                // search placeholder here.
                z7_2.b(d1_2.m0(R.string.library_search_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        }
    }
}
