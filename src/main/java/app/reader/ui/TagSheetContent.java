/*
 * Renders a button through h3_2.b whose onClick is a TextSubmitAction over the tag-click callback
 * and three state holders. The action is rebuilt and saved with b0 when f(onTagClick) returns true
 * or G() returns x0.l.a; the three holders are not compared. Kind 0 uses TextSubmitAction variant
 * 0 with submitButtonContent as the label, and any other kind uses variant 1 with
 * DialogComponents.getProgressLabel().
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import t0.h3_2;

import app.ui.DialogComponents;

// Text button whose click action is remembered per callback.
public final class TagSheetContent implements Function2 {
    public final int kind;
    public final Function1 $onTagClick;
    public final x0.v0_2 $selectedTags$delegate;
    public final x0.v0_2 $tagQuery$delegate;
    public final x0.v0_2 $tags$delegate;

    /**
     * Arguments arrive as tags, selectedTags, tagQuery, in a different order from the field
     * declarations. They are forwarded to TextSubmitAction in the argument order.
     */
    public TagSheetContent(Function1 onTagClick, x0.v0_2 tags, x0.v0_2 selectedTags, x0.v0_2 tagQuery, int i) {
        kind = i;
        this.$onTagClick = onTagClick;
        this.$tags$delegate = tags;
        this.$selectedTags$delegate = selectedTags;
        this.$tagQuery$delegate = tagQuery;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = kind;
        Composer composer2 = (Composer) composer;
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
                x0.p_2 composerImpl2 = (x0.p_2) composer2;
                // Only onTagClick is checked. Swapping in new tags, selection or query holders
                // alone keeps the stored action with the old holders.
                boolean changedInstance = composerImpl2.f(this.$onTagClick);
                Function1 onTagClick = this.$onTagClick;
                x0.v0_2 tagsState = this.$tags$delegate;
                x0.v0_2 selectedState = this.$selectedTags$delegate;
                x0.v0_2 queryState = this.$tagQuery$delegate;
                Object rememberedValue = composerImpl2.G();
                if (changedInstance || rememberedValue == x0.l.a) {
                    // Each holder is cast to runtime.MutableState and must be one, or the cast
                    // throws ClassCastException.
                    TextSubmitAction textSubmitAction = new TextSubmitAction(onTagClick, (runtime.MutableState) tagsState, (runtime.MutableState) selectedState, (runtime.MutableState) queryState, 0);
                    composerImpl2.b0(textSubmitAction);
                    rememberedValue = textSubmitAction;
                }
                // Unlike TagDialogContent, the fifth argument here is null, so no colours are
                // supplied; the flag words are 805306368 and 510.
                h3_2.b((Function0) rememberedValue, null, false, null, null, null, null, null, ReaderComposablesKt.submitButtonContent, composerImpl2, 805306368, 510);
                break;
            // Every kind other than 0 takes this branch, differing only in TextSubmitAction
            // variant 1 and the progress label.
            default:
                if ((changedFlags & 3) == 2) {
                    x0.p_2 composerImpl3 = (x0.p_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        break;
                    }
                }
                x0.p_2 composerImpl4 = (x0.p_2) composer2;
                boolean changedInstance2 = composerImpl4.f(this.$onTagClick);
                Function1 onTagClick2 = this.$onTagClick;
                x0.v0_2 tagsState2 = this.$tags$delegate;
                x0.v0_2 selectedState2 = this.$selectedTags$delegate;
                x0.v0_2 queryState2 = this.$tagQuery$delegate;
                Object rememberedValue2 = composerImpl4.G();
                if (changedInstance2 || rememberedValue2 == x0.l.a) {
                    TextSubmitAction textSubmitActionB = new TextSubmitAction(onTagClick2, (runtime.MutableState) tagsState2, (runtime.MutableState) selectedState2, (runtime.MutableState) queryState2, 1);
                    composerImpl4.b0(textSubmitActionB);
                    rememberedValue2 = textSubmitActionB;
                }
                h3_2.b((Function0) rememberedValue2, null, false, null, null, null, null, null, DialogComponents.getProgressLabel(), composerImpl4, 805306368, 510);
                break;
        }
        return Unit.INSTANCE;
    }
}
