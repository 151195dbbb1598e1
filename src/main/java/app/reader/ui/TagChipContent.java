/*
 * Implements a two-argument composable lambda that takes a composer and boxed change flags, and
 * draws the captured tag string in a style picked by kind. There are seventeen numbered branches,
 * 0 to 16, plus a default. Most branches hand the tag to z7_2.b with their own modifier, colour
 * and typography. Branch 2 passes the tag as the first argument of SingletonAsyncImageKt.c, branch
 * 11 formats it into a string resource, and branch 14 delegates to
 * SettingsComposablesKt.SectionTitle. Every branch except 14 first runs a change-flag check that
 * can end the pass without drawing.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import jvmnames.SingletonAsyncImageKt;

import com.eldetia.komxreader.R;

import io.bidmachine.d1_2;

import app.settings.SettingsComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import t0.g1_2;
import androidx.compose.material3.Typography;
import t0.h8_2;
import t0.i1_2;
import t0.z7_2;

// Composable content built around a single tag string; kind selects the variant.
public final class TagChipContent implements Function2 {
    /**
     * Fixed at construction and read once per invoke. Any value outside 0 to 16, such as 17 or -1,
     * falls through to the default branch and its headlineSmall style.
     */
    public final int kind;
    /**
     * Drawn directly by most branches, formatted into a resource string by branch 11, and passed
     * as the title to SectionTitle by branch 14.
     */
    public final String $tag;

    /**
     * Stores kind exactly as given. The byte argument is never read, so its value has no effect;
     * it only gives this constructor a signature distinct from the (String, int) one.
     */
    public TagChipContent(String tag, int kind, byte dummy) {
        this.kind = kind;
        this.$tag = tag;
    }

    // Always uses the section-title variant; the int argument is ignored.
    public TagChipContent(String tag, int i) {
        // Kind 14 is the SectionTitle branch, so instances built here never run the change-flag
        // check that the other branches use.
        kind = 14;
        this.$tag = tag;
    }

    /**
     * The composer argument must be a Composer and changed must be an Integer, otherwise the casts
     * throw ClassCastException. Each branch ends with break, so exactly one branch runs per call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        switch (kind) {
            case 0:
                // Only when the low two bits of changed equal 2 is x() consulted; if it returns
                // true, L() is called and the branch breaks without drawing. For example, changed
                // = 6 (binary 110) has low bits 2, so the check runs, while changed = 7 has low
                // bits 3, so the tag is always drawn.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer2;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        break;
                    }
                }
                // Kinds 0 and 1 make this identical call: the tag, j.a_2.q0(11) in the fourth
                // position, and the flag words 3072, 0 and 131062.
                z7_2.b(this.$tag, null, 0L, j.a_2.q0(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                break;
            case 1:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl2 = (x0.p_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, j.a_2.q0(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                break;
            case 2:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl3 = (x0.p_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        break;
                    }
                }
                // The modifier is a_2.i(n_2.a, 12) chained with d_2.c through then, so the a_2.i
                // part comes first in the chain. g2.i_2.b goes in the seventh position, and
                // 1573296 is the first flag word.
                SingletonAsyncImageKt.c(this.$tag, null, androidx.compose.foundation.layout.a_2.i(j1.n_2.a, 12).then(androidx.compose.foundation.layout.d_2.c), null, null, null, g2.i_2.b, 0.0f, null, 0, false, null, composer2, 1573296, 0, 4024);
                break;
            case 3:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl4 = (x0.p_2) composer2;
                    if (composerImpl4.x()) {
                        composerImpl4.L();
                        break;
                    }
                }
                // Kinds 3, 5, 6, 7, 8, 9, 10 and 15 all make this same minimal call: only the tag
                // and the composer are supplied, every other argument is null, 0 or false, and the
                // mask is 131070.
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 4:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl5 = (x0.p_2) composer2;
                    if (composerImpl5.x()) {
                        composerImpl5.L();
                        break;
                    }
                }
                // Kind 4 adds a modifier from a_2.j(n_2.a, 10, 4) and w2.k.e in the fifth
                // position. Its style is the labelMedium of the value that k(h8_2.a) returns, cast
                // to Typography.
                z7_2.b(this.$tag, androidx.compose.foundation.layout.a_2.j(j1.n_2.a, 10, 4), 0L, 0L, w2.k.e, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((x0.p_2) composer2).k(h8_2.a)).getLabelMedium(), composer2, 196656, 0, 65500);
                break;
            case 5:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl6 = (x0.p_2) composer2;
                    if (composerImpl6.x()) {
                        composerImpl6.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 6:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl7 = (x0.p_2) composer2;
                    if (composerImpl7.x()) {
                        composerImpl7.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 7:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl8 = (x0.p_2) composer2;
                    if (composerImpl8.x()) {
                        composerImpl8.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 8:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl9 = (x0.p_2) composer2;
                    if (composerImpl9.x()) {
                        composerImpl9.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 9:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl10 = (x0.p_2) composer2;
                    if (composerImpl10.x()) {
                        composerImpl10.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 10:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl11 = (x0.p_2) composer2;
                    if (composerImpl11.x()) {
                        composerImpl11.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 11:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl12 = (x0.p_2) composer2;
                    if (composerImpl12.x()) {
                        composerImpl12.L();
                        break;
                    }
                }
                // Kind 11 does not draw the tag itself. It draws the result of d1_2.n0 called with
                // R.string.tag_remove_message, a one-element array holding the tag, and the
                // composer.
                z7_2.b(d1_2.n0(R.string.tag_remove_message, new Object[]{this.$tag}, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 12:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl13 = (x0.p_2) composer2;
                    if (composerImpl13.x()) {
                        composerImpl13.L();
                        break;
                    }
                }
                // Kinds 12 and 13 are identical. The colour is getA() of the value k(i1_2.a)
                // returns, and the modifier is a_2.j(n_2.a, 14, 6). The style is labelMedium
                // passed through r2.i0_2.a with w2.k.f and the mask 16777211, which is 0xFFFFFB,
                // all low 24 bits set except bit 2.
                long textColor = ((g1_2) ((x0.p_2) composer2).k(i1_2.a)).getA();
                z7_2.b(this.$tag, androidx.compose.foundation.layout.a_2.j(j1.n_2.a, 14, 6), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, r2.i0_2.a(((Typography) ((x0.p_2) composer2).k(h8_2.a)).getLabelMedium(), 0L, 0L, w2.k.f, null, 0L, 0L, null, 16777211), composer2, 48, 0, 65528);
                break;
            case 13:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl14 = (x0.p_2) composer2;
                    if (composerImpl14.x()) {
                        composerImpl14.L();
                        break;
                    }
                }
                long textColor2 = ((g1_2) ((x0.p_2) composer2).k(i1_2.a)).getA();
                z7_2.b(this.$tag, androidx.compose.foundation.layout.a_2.j(j1.n_2.a, 14, 6), textColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, r2.i0_2.a(((Typography) ((x0.p_2) composer2).k(h8_2.a)).getLabelMedium(), 0L, 0L, w2.k.f, null, 0L, 0L, null, 16777211), composer2, 48, 0, 65528);
                break;
            case 14:
                // Kind 14 unboxes changed but discards it. The flags passed to SectionTitle are
                // always x0.d_2.V(1), whatever the caller sent, and no skip check runs.
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = x0.d_2.V(1);
                SettingsComposablesKt.SectionTitle(this.$tag, composer3, flags);
                break;
            case 15:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl15 = (x0.p_2) composer2;
                    if (composerImpl15.x()) {
                        composerImpl15.L();
                        break;
                    }
                }
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 16:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl16 = (x0.p_2) composer2;
                    if (composerImpl16.x()) {
                        composerImpl16.L();
                        break;
                    }
                }
                // Kind 16 differs from 12 and 13 in three ways: the colour comes from getB()
                // instead of getA(), the style is labelSmall unchanged, and the modifier uses the
                // smaller values 6 and 2 instead of 14 and 6.
                long textColor3 = ((g1_2) ((x0.p_2) composer2).k(i1_2.a)).getB();
                androidx.compose.ui.text.TextStyle textStyle = ((Typography) ((x0.p_2) composer2).k(h8_2.a)).getLabelSmall();
                z7_2.b(this.$tag, androidx.compose.foundation.layout.a_2.j(j1.n_2.a, 6, 2), textColor3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 48, 0, 65528);
                break;
            default:
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl17 = (x0.p_2) composer2;
                    if (composerImpl17.x()) {
                        composerImpl17.L();
                        break;
                    }
                }
                // The default branch draws with headlineSmall and passes
                // c3.TextAlignBridgeKt.i_2(3) as the seventh argument; its mask is 65022.
                androidx.compose.ui.text.TextStyle textStyle2 = ((Typography) ((x0.p_2) composer2).k(h8_2.a)).getHeadlineSmall();
                z7_2.b(this.$tag, null, 0L, 0L, null, 0L, c3.TextAlignBridgeKt.i_2(3), 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 65022);
                break;
        }
        // Every path returns Unit.INSTANCE, including the early break after L().
        return Unit.INSTANCE;
    }
}
