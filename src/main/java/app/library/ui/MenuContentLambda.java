/*
 * Draws one fixed piece of Compose content per instance, chosen by the variant stored at
 * construction. Variants 0 to 5, 20, 22 and 23 call o2_2.b with a value from j.a_2, a2.d_2 or
 * nk.b_2 as first argument. Variant 17 calls t0.f0_2.a.a. Every other variant passes a string
 * resource through d1_2.m0 into z7_2.b. The variant is the only field, so one instance can be
 * invoked repeatedly from many call sites.
 */
package app.library.ui;

import androidx.compose.runtime.Composer;
import com.eldetia.komxreader.R;

import io.bidmachine.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t0.g1_2;
import androidx.compose.material3.Typography;
import t0.h8_2;
import t0.i1_2;
import t0.o2_2;
import t0.z7_2;

// Content lambdas for icons and dialog titles; the variant selects which one is drawn.
public final class MenuContentLambda implements Function2 {
    /**
     * Values 0 to 28 each have their own case; 29, any larger value and any negative value fall to
     * the default case.
     */
    public final int variant;

    /**
     * No range check is made here, so a variant with no case only shows up at draw time as the
     * default text.
     */
    public MenuContentLambda(int variant) {
        this.variant = variant;
    }

    // Each variant skips its content when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every case returns Unit.INSTANCE whether it drew or skipped, so a caller cannot tell the two
        // apart from the result.
        switch (variant) {
            // Unlike cases 1 to 5, this passes no string and fills the third argument with
            // androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 18). It fills the fourth argument
            // with a value read from the composer, and passes the flag pair 432 and 0 instead of 0
            // and 12.
            case 0: {
                // The runtime Composer must be an x0.p_2, because x(), L() and k() are all reached
                // through that cast. Any other Composer type throws ClassCastException.
                Composer composer = (Composer) arg1;
                // arg2 must be a boxed Integer: null throws NullPointerException on unboxing, and
                // any other type throws ClassCastException.
                int changed = ((Integer) arg2).intValue();
                // Only the low two bits of changed count. For example, 2 and 6 both give 2 and
                // reach the x() call, while 0, 1 and 3 give 0, 1 and 3 and go straight to drawing.
                // Because && short-circuits, x() is never called for those values.
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    // The fourth argument comes from k(i1_2.a), cast to g1_2 and read with getA(),
                    // so this lookup runs only on the drawing branch and never when L() is taken.
                    o2_2.b(j.a_2.k0(), null, androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 18), ((g1_2) ((x0.p_2) composer).k(i1_2.a)).getA(), composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            // Passes the j.a_2.l0() value with the action_clear_search string as second argument
            // and leaves the third and fourth arguments at null and 0L. Cases 2 to 5 follow the
            // same pattern with other values and strings.
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(j.a_2.l0(), d1_2.m0(R.string.action_clear_search, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Passes the a2.d_2.q() value with the action_sort string.
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(a2.d_2.q(), d1_2.m0(R.string.action_sort, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Passes the j.a_2.o0() value with the action_search string; case 22 uses the same
            // value with no string.
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(j.a_2.o0(), d1_2.m0(R.string.action_search, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // Its call has exactly the same arguments as case 2, so editing one of these two cases
            // leaves the other unchanged.
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(a2.d_2.q(), d1_2.m0(R.string.action_sort, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // The only case here whose first argument comes from nk.b_2, paired with the
            // action_manage_sources string.
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(nk.b_2.B(), d1_2.m0(R.string.action_manage_sources, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            // First of the text cases: the String returned by d1_2.m0 is the one content argument,
            // and every other slot of z7_2.b is null, 0, 0L or false. The same shape repeats with
            // a different resource id in cases 7 to 16, 18, 19, 21, 24 to 27 and the default.
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    // The final 131070 is shared by every z7_2.b call in this class except case
                    // 28, which also differs by filling the thirteenth argument.
                    z7_2.b(d1_2.m0(R.string.library_new_category_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.manga_rate_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.manga_rename_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.manga_title_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.chapters_delete_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.colorize_stop_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Passes a message resource rather than a title through the same z7_2.b call shape as
            // the titles around it.
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.colorize_stop_message, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.smart_stitch_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.chapter_rename_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // chapter_title_label is drawn with exactly the same call as the dialog titles, like
            // manga_title_label in case 9.
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.chapter_title_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.inpaint_setup_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // The one case that uses neither o2_2.b nor z7_2.b. It calls t0.f0_2.a.a with null,
            // two 0.0f values, null and 0L, plus a flag of 196608 that no other case uses.
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    t0.f0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                }
                return Unit.INSTANCE;
            }
            // Draws the smart_stitch_target_height_label text; the smart_stitch_title text belongs
            // to case 13.
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.smart_stitch_target_height_label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.tags_edit_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reuses the j.a_2.k0() value of case 0, but with a null second and third argument, 0L
            // as fourth, and flags 48 and 12. Case 22 does the same with the j.a_2.o0() value.
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(j.a_2.k0(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.tags_search_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(j.a_2.o0(), null, null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            // Same j.a_2.k0() value as case 20, but adds the k(i1_2.a).getA() value as case 0
            // does. Its last flag is 4, where cases 20 and 22, which leave that slot at 0L, pass
            // 12.
            case 23: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    o2_2.b(j.a_2.k0(), null, null, ((g1_2) ((x0.p_2) composer).k(i1_2.a)).getA(), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.tag_add_new_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Like case 21, this draws placeholder text, here tag_new_placeholder, through the
            // same plain z7_2.b call.
            case 25: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.tag_new_placeholder, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.tag_delete_everywhere_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.help_dialog_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // The only z7_2.b call that fills the thirteenth argument, with getTitleLarge() from
            // the Typography read through k(h8_2.a). Its last flag, 65534, is 131070 minus 65536,
            // so it differs from the other text cases by that single power of two.
            case 28: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    // The title is fetched into a local first, so d1_2.m0 is called with the
                    // composer before the k(h8_2.a) lookup.
                    String title = d1_2.m0(R.string.ocr_setup_title, composer);
                    z7_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((x0.p_2) composer).k(h8_2.a)).getTitleLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            // Handles 29 and every other value without a case, including negatives, by drawing the
            // tag_remove_title text. An unknown variant therefore yields this title rather than an
            // error.
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((changed & 3) == 2 && ((x0.p_2) composer).x()) {
                    ((x0.p_2) composer).L();
                } else {
                    z7_2.b(d1_2.m0(R.string.tag_remove_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
