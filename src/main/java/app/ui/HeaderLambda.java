/*
 * Composable header buttons: each type draws a TextButton with a different label (detect, type or
 * brightness), and its click action wraps the onClick callback and the visible state. The action
 * is remembered in the composer and rebuilt only when onClick changes, so recomposition reuses the
 * same object. When the composer reports nothing to redo, the whole body is skipped.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.ActionButton;
import runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import app.reader.ui.FlowValueAction;

public final class HeaderLambda implements Function2 {
    public final int type;
    public final Function1 onClick;
    /**
     * Passed into every FlowValueAction, but not part of the change check, so replacing only this
     * state keeps the previously remembered action.
     */
    public final MutableState visible;

    public HeaderLambda(Function1 function1, MutableState mutableState, int type) {
        this.type = type;
        this.onClick = function1;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int value = ((Integer) obj2).intValue();
        ComposerImpl composerImpl;
        Object objG;
        switch (this.type) {
            case 0:
                // The body is skipped only when the low two bits of the changed value equal 2 and
                // the composer is skipping; for example, value 6 gives 6 & 3 = 2 and may skip,
                // while value 1 gives 1 and always composes.
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    composerImpl = (ComposerImpl) composer;
                    Function1 action = this.onClick;
                    boolean changed = composerImpl.changed(action);
                    objG = composerImpl.rememberedValue();
                    // Recreate the click action only when the callback changed or nothing is remembered yet
                    if (changed || objG == ComposerEmpty.INSTANCE) {
                        // Type 0 builds the action with last argument 1, type 1 uses 3, and the
                        // default branch uses 2, so that number does not equal the type.
                        objG = new FlowValueAction(action, (x0.v0_2) (Object) this.visible, 1);
                        composerImpl.updateRememberedValue(objG);
                    }
                    // The remembered object is cast to Function0 for the button, so
                    // FlowValueAction must implement it or this throws.
                    ActionButton.TextButton((Function0) objG, null, false, null, null, null, HeaderLabelsKt.getDetectLabel(DialogComponents.INSTANCE), composerImpl, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    composerImpl = (ComposerImpl) composer;
                    Function1 action2 = this.onClick;
                    boolean changed2 = composerImpl.changed(action2);
                    objG = composerImpl.rememberedValue();
                    if (changed2 || objG == ComposerEmpty.INSTANCE) {
                        objG = new FlowValueAction(action2, (x0.v0_2) (Object) this.visible, 3);
                        composerImpl.updateRememberedValue(objG);
                    }
                    ActionButton.TextButton((Function0) objG, null, false, null, null, null, HeaderLabelsKt.getTypeLabel(DialogComponents.INSTANCE), composerImpl, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((value & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    composerImpl = (ComposerImpl) composer;
                    Function1 action22 = this.onClick;
                    boolean changed3 = composerImpl.changed(action22);
                    objG = composerImpl.rememberedValue();
                    if (changed3 || objG == ComposerEmpty.INSTANCE) {
                        objG = new FlowValueAction(action22, (x0.v0_2) (Object) this.visible, 2);
                        composerImpl.updateRememberedValue(objG);
                    }
                    // Any type other than 0 and 1, such as 2 or -1, falls into this brightness
                    // button branch.
                    ActionButton.TextButton((Function0) objG, null, false, null, null, null, HeaderLabelsKt.getBrightnessLabel(DialogComponents.INSTANCE), composerImpl, 805306368, 510);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
