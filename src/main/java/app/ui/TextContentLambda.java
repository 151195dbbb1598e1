/*
 * Composable text lambdas keyed on a type code and a single count: some types show a formatted
 * resource string, one a plain number, and others a small label at 10 sp with reduced opacity.
 * Each branch first checks the changed value and skips to the group end when the composer reports
 * nothing to redo. Types 0 and 2 and the default branch produce the same small label, types 1, 3
 * and 5 use the default text style, and type 4 picks between a plural and a single title.
 */
package app.ui;

import com.eldetia.komxreader.R;

import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import helpers.PreconditionsKt;
import kotlin.Unit;
import material.ColorScheme;
import material.ColorSchemeKey;
import material.TextComponent;
import material.TextStyleHolder;
import material.TextStyleKey;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import text.TextStyle;
import units.ListFactory;

public final class TextContentLambda implements Function2 {
    public final int type;
    /**
     * The only data that every branch formats; it feeds the string helper calls, the resource
     * format arguments, or String.valueOf.
     */
    public final int count;

    public TextContentLambda(int i, int type) {
        this.type = type;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int value = ((Integer) obj2).intValue();
        TextStyle textStyleA;
        String mText;
        String label;
        switch (this.type) {
            case 0:
                // Skipping happens only when value & 3 equals 2 and the composer is skipping, so
                // value 2 or 6 may skip, while value 0 or 1 always composes.
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    mText = io.bidmachine.d1_2.m0(this.count, (Composer) composer);
                    // Small label style: the theme's labelSmall copied with its font size set to
                    // 10 sp.
                    textStyleA = TextStyle.copy(((TextStyleHolder) ((ComposerImpl) composer).consume(TextStyleKey.CURRENT)).labelSmall, 0L, ListFactory.sp(10), null, null, 0L, 0L, null, 16777213);
                    // Text colour is the theme's onSurface with alpha 0.75, so the label is three
                    // quarters opaque.
                    long j2 = ColorUtils.copyWithAlpha(0.75f, ((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKey.CURRENT)).onSurface);
                    TextComponent.Text(mText, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 7, 2), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleA, composer, 48, 0, 65528);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The count is boxed into the format arguments, so the resource's placeholder
                    // receives it as an Integer.
                    mText = io.bidmachine.d1_2.n0(R.string.ocr_chunk_size_entries, new Object[]{Integer.valueOf(this.count)}, (Composer) composer);
                    TextComponent.Text(mText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    mText = io.bidmachine.d1_2.m0(this.count, (Composer) composer);
                    TextStyle textStyleA2 = TextStyle.copy(((TextStyleHolder) ((ComposerImpl) composer).consume(TextStyleKey.CURRENT)).labelSmall, 0L, ListFactory.sp(10), null, null, 0L, 0L, null, 16777213);
                    long j = ColorUtils.copyWithAlpha(0.75f, ((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKey.CURRENT)).onSurface);
                    TextComponent.Text(mText, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 7, 2), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleA2, composer, 48, 0, 65528);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same pattern as type 1, but formats the chapters_delete_message resource
                    // with the count.
                    mText = io.bidmachine.d1_2.n0(R.string.chapters_delete_message, new Object[]{Integer.valueOf(this.count)}, (Composer) composer);
                    TextComponent.Text(mText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Counts above 1 use the multiple-chapters title with the count, while 1, 0
                    // and negatives use the single title; for example, count 3 formats the plural
                    // title, and count 1 does not.
                    if (this.count > 1) {
                        // The if branch runs in its own replace group, and the else branch passes
                        // a different key to groupedString, so a count crossing from 1 to 2 does
                        // not reuse the other branch's group.
                        composerImpl.startReplaceGroup(212936063);
                        mText = io.bidmachine.d1_2.n0(R.string.colorize_multiple_chapters_title, new Object[]{Integer.valueOf(this.count)}, composerImpl);
                        composerImpl.endReplaceGroup(false);
                    } else {
                        mText = PreconditionsKt.groupedString(composerImpl, 212939694, R.string.colorize_single_chapter_title, composerImpl, false);
                    }
                    // The title uses the theme's headlineSmall style regardless of which string
                    // was picked.
                    TextComponent.Text(mText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) ((ComposerImpl) composer).consume(TextStyleKey.CURRENT)).headlineSmall, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Shows the count as a plain decimal, such as 12 as "12", with no resource
                    // lookup.
                    TextComponent.Text(String.valueOf(this.count), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same output and styling as types 0 and 2. This one runs (the chips of
                // app.settings.SelectableCard, type 6): it reads the composer and colour scheme under
                // the minified names the build maps (x0.p_2, t0.g1_2), the typography by its name.
                if ((value & 3) != 2 || !((x0.p_2) composer).x()) {
                    label = io.bidmachine.d1_2.m0(this.count, (Composer) composer);
                    androidx.compose.ui.text.TextStyle chipStyle = r2.i0_2.a(((androidx.compose.material3.Typography) ((x0.p_2) composer).k(t0.h8_2.a)).getLabelSmall(), 0L, ListFactory.sp(10), null, null, 0L, 0L, null, 16777213);
                    long j22 = ColorUtils.copyWithAlpha(0.75f, ((t0.g1_2) ((x0.p_2) composer).k(t0.i1_2.a)).getQ());
                    t0.z7_2.b(label, androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 7, 2), j22, 0L, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, composer, 48, 0, 65528);
                } else {
                    ((x0.p_2) composer).L();
                }
                return Unit.INSTANCE;
        }
    }
}
