/*
 * Builds the content of one of three action buttons, chosen by variant, each wired to a click
 * handler made from the confirm callback and the two text states. Each branch asks the composer
 * whether the callback changed, reads the remembered handler, and builds a new PairInvokeLambda
 * only when a key changed or nothing was remembered yet. It then stores that handler, so later
 * recompositions reuse the same object. Variant 0 shows the submit label, variant 1 the confirm
 * label and variant 2 the read mode label.
 */
package app.reader.ui;

import app.ui.DialogComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.ActionButton;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;
import shape.CornerShape;
import kotlin.text.StringsKt;

public final class ComposableSection implements Function2 {
    public final int variant;
    public final Function2 onConfirm;
    /**
     * Passed into the click handler; variant 0 also reads it directly to decide whether the button
     * is enabled.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public ComposableSection(Function2 onConfirm, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) flagsObject).intValue();
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Function2 callback = this.onConfirm;
                    // changed() is called on every pass before rememberedValue(), so the composer
                    // compares the callback with the one seen last time; a different callback
                    // forces a new handler.
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object onClick = composerImpl.rememberedValue();
                    MutableState first = this.firstState;
                    MutableState second = this.secondState;
                    // On the first composition the slot still holds ComposerEmpty, so a handler is
                    // built and stored even when changed() returned false.
                    if (callbackChanged || onClick == ComposerEmpty.INSTANCE) {
                        onClick = new PairInvokeLambda((Function2) callback, (x0.v0_2) first, (x0.v0_2) second, 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Enabled only when both inputs hold text.
                    ActionButton.render((Function0) onClick, null, (StringsKt.isBlank((String) first.getValue()) || StringsKt.isBlank((String) second.getValue())) ? false : true, CornerShape.rounded(12), null, null, null, null, ReaderComposablesKt.submitLabel, composer, 805306368, 498);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) flagsObject).intValue();
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Function2 callback = this.onConfirm;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object onClick = composerImpl.rememberedValue();
                    // As in variant 0, only the callback is keyed, so the remembered handler keeps
                    // the state objects it was built with until the callback changes.
                    if (callbackChanged || onClick == ComposerEmpty.INSTANCE) {
                        onClick = new PairInvokeLambda((Function2) callback, (x0.v0_2) this.firstState, (x0.v0_2) this.secondState, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The handler was built with variant 1, so PairInvokeLambda picks its
                    // behaviour from that number rather than from this button.
                    ActionButton.render((Function0) onClick, null, false, null, null, null, null, null, DialogComponents.getConfirmLabel(), composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) flagsObject).intValue();
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    Function2 callback = this.onConfirm;
                    boolean callbackChanged = composerImpl.changed(callback);
                    MutableState first = this.firstState;
                    // Unlike the other variants this key also covers firstState, so a different
                    // state object rebuilds the handler; the non-short-circuit | makes both
                    // changed() calls run every time.
                    boolean anyChanged = callbackChanged | composerImpl.changed(first);
                    Object onClick = composerImpl.rememberedValue();
                    if (anyChanged || onClick == ComposerEmpty.INSTANCE) {
                        onClick = new PairInvokeLambda((Function2) callback, (x0.v0_2) first, (x0.v0_2) this.secondState, 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    ActionButton.render((Function0) onClick, null, false, null, null, null, null, null, DialogComponents.getReadModeLabel(), composer, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
