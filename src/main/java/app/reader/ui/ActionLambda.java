/*
 * Wraps a stored action and content function as a two-argument callable. invoke casts its first
 * argument to Composer, gets a flag value from x0.d_2.V(7), and passes the action, content,
 * composer and flag to one of two dialog functions chosen by variant. It returns Unit.
 */
package app.reader.ui;

import app.ui.DialogComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Function2 content;

    public ActionLambda(Function0 action, Function2 content, int i, int variant) {
        this.variant = variant;
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = x0.d_2.V(7);
        int i = this.variant;
        Function2 content = this.content;
        Function0 action = this.action;
        // Only variant 0 reaches showConfirmDialog; any other value, negative or positive, falls
        // to AutoScrollDialog.
        switch (i) {
            case 0:
                ReaderComposablesKt.showConfirmDialog(action, content, (Composer) obj, changedFlags);
                break;
            default:
                DialogComponents.INSTANCE.AutoScrollDialog((kotlin.jvm.functions.Function0) action, (kotlin.jvm.functions.Function2) content, (Composer) obj, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
