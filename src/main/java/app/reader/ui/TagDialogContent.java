/*
 * Renders a button through h3_2.b whose onClick is a TagSelectAction built from the captured
 * dismiss callback, the tag entity and two state holders, and stored in the composer. On each
 * invoke, a new action is created and saved with b0 when either f check returns true or G()
 * returns x0.l.a; otherwise the stored action is reused. Kind 0 uses TagSelectAction variant 0
 * with tagButtonContent as the label, and any other kind uses variant 1 with
 * DialogComponents.getSeriesLabel(). Button colours come from t0.h0_2.a applied to getW() of the
 * value k(i1_2.a) returns.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import com.eldetia.komxreader.data.library.entity.TagEntity;

import d0.m1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import t0.g1_2;
import t0.h3_2;
import t0.i1_2;

import app.ui.DialogComponents;

// Text button for a tag; the click action is remembered per callback and tag.
public final class TagDialogContent implements Function2 {
    public final int kind;
    public final Function1 $onDismiss;
    public final TagEntity $tag;
    /**
     * This holder and the selected-state holder below are cast to runtime.MutableState when handed
     * to TagSelectAction. They must be instances of it, or that cast throws ClassCastException.
     */
    public final x0.v0_2 $tagsState$delegate;
    public final x0.v0_2 $selectedState$delegate;

    /**
     * The trailing int becomes kind: 0 picks the first branch, and every other value picks the
     * default.
     */
    public TagDialogContent(Function1 onDismiss, TagEntity tagEntity, x0.v0_2 tagsState, x0.v0_2 selectedState, int i) {
        kind = i;
        this.$onDismiss = onDismiss;
        this.$tag = tagEntity;
        this.$tagsState$delegate = tagsState;
        this.$selectedState$delegate = selectedState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer2;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        // Returns immediately after L(), so no action is looked up or created and
                        // no button is emitted on that pass.
                        return Unit.INSTANCE;
                    }
                }
                // The non-short-circuit | means both f calls always run, for onDismiss and then
                // for tag, even when the first returns true.
                boolean changedInstance = ((x0.p_2) composer2).f(this.$onDismiss) | ((x0.p_2) composer2).f(this.$tag);
                Function1 onDismiss = this.$onDismiss;
                TagEntity tagEntity = this.$tag;
                x0.v0_2 tagsState = this.$tagsState$delegate;
                x0.v0_2 selectedState = this.$selectedState$delegate;
                Object rememberedValue = ((x0.p_2) composer2).G();
                // The action is rebuilt when either check flagged a change or the stored value is
                // x0.l.a. Otherwise the instance from the previous pass is reused, together with
                // the state holders it captured then.
                if (changedInstance || rememberedValue == x0.l.a) {
                    rememberedValue = new TagSelectAction(onDismiss, tagEntity, (runtime.MutableState) tagsState, (runtime.MutableState) selectedState, 0);
                    ((x0.p_2) composer2).b0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                m1_2 buttonDefaults = t0.h0_2.a;
                // Flags 805306368 (0x30000000) and 494 are identical in both branches; only the
                // TagSelectAction variant and the label argument differ.
                h3_2.b(onClick, null, false, null, t0.h0_2.a(((g1_2) ((x0.p_2) composer2).k(i1_2.a)).getW(), 0L, composer2, 14), null, null, null, ReaderComposablesKt.tagButtonContent, composer2, 805306368, 494);
                return Unit.INSTANCE;
            // Reached for any kind other than 0. It matches case 0 except for TagSelectAction
            // variant 1 and the series label.
            default:
                Composer composer3 = (Composer) composer;
                if ((((Integer) changed).intValue() & 3) == 2) {
                    x0.p_2 composerImpl2 = (x0.p_2) composer3;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        return Unit.INSTANCE;
                    }
                }
                boolean changedInstance2 = ((x0.p_2) composer3).f(this.$onDismiss) | ((x0.p_2) composer3).f(this.$tag);
                Function1 onDismiss2 = this.$onDismiss;
                TagEntity tagEntity2 = this.$tag;
                x0.v0_2 tagsState2 = this.$tagsState$delegate;
                x0.v0_2 selectedState2 = this.$selectedState$delegate;
                Object rememberedValue2 = ((x0.p_2) composer3).G();
                if (changedInstance2 || rememberedValue2 == x0.l.a) {
                    rememberedValue2 = new TagSelectAction(onDismiss2, tagEntity2, (runtime.MutableState) tagsState2, (runtime.MutableState) selectedState2, 1);
                    ((x0.p_2) composer3).b0(rememberedValue2);
                }
                Function0 onClick2 = (Function0) rememberedValue2;
                m1_2 buttonDefaults2 = t0.h0_2.a;
                h3_2.b(onClick2, null, false, null, t0.h0_2.a(((g1_2) ((x0.p_2) composer3).k(i1_2.a)).getW(), 0L, composer3, 14), null, null, null, DialogComponents.getSeriesLabel(), composer3, 805306368, 494);
                return Unit.INSTANCE;
        }
    }
}
