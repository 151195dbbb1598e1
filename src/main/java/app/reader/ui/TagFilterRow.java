/*
 * Draws the icon returned by j.a_2.l0() through o2_2.b, attaching a click handler with
 * androidx.compose.foundation.a_2.e. The handler is a TagClickAction over the captured tag list,
 * query and selection holder. It is rebuilt and saved with b0 when h(tags) or f(query) returns
 * true or G() returns x0.l.a; otherwise the stored handler is reused. Kind 0 passes 12 to d_2.j
 * and uses TagClickAction variant 1, while every other kind passes 14 and uses variant 3.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import t0.o2_2;

// Clickable icon whose click action is remembered per tag list and query.
public final class TagFilterRow implements Function2 {
    public final int kind;
    public final List $tags;
    public final String $query;
    /**
     * Passed through to TagClickAction but not part of the rebuild check. Replacing only this
     * holder therefore leaves the previously stored action in place.
     */
    public final x0.v0_2 $selection$delegate;

    public TagFilterRow(List tags, String query, x0.v0_2 selection, int i) {
        kind = i;
        this.$tags = tags;
        this.$query = query;
        this.$selection$delegate = selection;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = kind;
        Composer composer2 = (Composer) composer;
        // Unboxed once before the switch, so a non-Integer changed throws ClassCastException for
        // every kind.
        int changedFlags = ((Integer) changed).intValue();
        switch (mode) {
            case 0:
                if ((changedFlags & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer2;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        break;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector icon = j.a_2.l0();
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 12);
                x0.p_2 composerImpl2 = (x0.p_2) composer2;
                // The list is checked with h and the query with f, combined with the
                // non-short-circuit |, so both checks always run.
                boolean changedTags = composerImpl2.h(this.$tags);
                boolean invalid = changedTags | composerImpl2.f(this.$query);
                Object rememberedValue = composerImpl2.G();
                if (invalid || rememberedValue == x0.l.a) {
                    rememberedValue = new TagClickAction(this.$tags, this.$query, this.$selection$delegate, 1);
                    composerImpl2.b0(rememberedValue);
                }
                // The same flag words, 48 and 8, are used in both branches; the false, null and 7
                // arguments to a_2.e also match.
                o2_2.b(icon, null, androidx.compose.foundation.a_2.e(modifier, false, null, (Function0) rememberedValue, 7), 0L, composerImpl2, 48, 8);
                break;
            // Any kind other than 0 lands here, with the larger value 14 and TagClickAction
            // variant 3.
            default:
                if ((changedFlags & 3) == 2) {
                    x0.p_2 composerImpl3 = (x0.p_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        break;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector icon2 = j.a_2.l0();
                androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.d_2.j(j1.n_2.a, 14);
                x0.p_2 composerImpl4 = (x0.p_2) composer2;
                boolean changedTags2 = composerImpl4.h(this.$tags);
                boolean invalid2 = changedTags2 | composerImpl4.f(this.$query);
                Object rememberedValue2 = composerImpl4.G();
                if (invalid2 || rememberedValue2 == x0.l.a) {
                    rememberedValue2 = new TagClickAction(this.$tags, this.$query, this.$selection$delegate, 3);
                    composerImpl4.b0(rememberedValue2);
                }
                o2_2.b(icon2, null, androidx.compose.foundation.a_2.e(modifier2, false, null, (Function0) rememberedValue2, 7), 0L, composerImpl4, 48, 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
