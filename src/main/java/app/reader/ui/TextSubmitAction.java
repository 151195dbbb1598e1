/*
 * Submits text typed into a dialog as a no-argument action. Non-blank input is trimmed and skipped
 * when it appears in the reserved set of ReservedTags; otherwise it is sent to the submit callback
 * and added to the values set. The dialog-visible state is set to false after blank, reserved or
 * accepted text alike.
 */
package app.reader.ui;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.ui.ReservedTags;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;
import kotlin.text.StringsKt;

public final class TextSubmitAction implements Function0 {
    public final int variant;
    public final Function1 onSubmit;
    public final MutableState input;
    public final MutableState values;
    public final MutableState dialogVisible;

    public TextSubmitAction(Function1 onSubmit, MutableState input, MutableState values, MutableState dialogVisible, int variant) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.input = input;
        this.values = values;
        this.dialogVisible = dialogVisible;
    }

    // Both variants do the same work; reserved values are never submitted.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState inputState = this.input;
                // The blank check runs on the raw value, so "   " is skipped, while " new " passes
                // and is trimmed to "new" before the reserved check.
                if (!StringsKt.isBlank((String) inputState.getValue())) {
                    String trimmed = StringsKt.trim((String) inputState.getValue()).toString();
                    if (!ReservedTags.reserved.contains(trimmed)) {
                        // The callback runs before the local set is updated; if it throws, the set
                        // is unchanged and the dialog stays visible because the close step is
                        // never reached.
                        this.onSubmit.invoke(trimmed);
                        MutableState valuesState = this.values;
                        valuesState.setValue(SetsKt.plus((Set) valuesState.getValue(), trimmed));
                    }
                }
                this.dialogVisible.setValue(Boolean.FALSE);
                break;
            }
            default: {
                MutableState inputState = this.input;
                if (!StringsKt.isBlank((String) inputState.getValue())) {
                    String trimmed = StringsKt.trim((String) inputState.getValue()).toString();
                    if (!ReservedTags.reserved.contains(trimmed)) {
                        this.onSubmit.invoke(trimmed);
                        MutableState valuesState = this.values;
                        valuesState.setValue(SetsKt.plus((Set) valuesState.getValue(), trimmed));
                    }
                }
                this.dialogVisible.setValue(Boolean.FALSE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
