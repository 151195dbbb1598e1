/*
 * Composable lambda that renders one of two DialogComponents dialogs, passing the stored index, an
 * action and a callback along with the composer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import runtime.ComposeHelper;
import androidx.compose.runtime.Composer;

/**
 * Type 0 shows NumberPickerDialog with callback as a Function1. Any other type shows
 * ShowRetryDialog with it as an Function0.
 */
public final class ChapterListLambda implements Function2 {
    public final int type;
    public final int index;
    public final Function0 action;
    public final Function callback;

    /**
     * flags is accepted but not stored; i becomes index, and type selects the dialog branch.
     */
    public ChapterListLambda(int i, Function0 actionCallback, Function callback, int flags, int type) {
        this.type = type;
        this.index = i;
        this.action = actionCallback;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer and the second an Integer; the integer is unboxed
        // but its value is not used, and fixed flags from updateChangedFlags(49) are passed on
        // instead.
        Composer p02 = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.type) {
            case 0:
                // callback must implement Function1 here, or the cast throws ClassCastException
                // when the lambda runs.
                DialogComponents.INSTANCE.NumberPickerDialog(this.index, (kotlin.jvm.functions.Function0) this.action, (Function1) this.callback, p02, ComposeHelper.updateChangedFlags(49));
                break;
            default:
                // Here callback must implement Function0 instead, or this cast throws.
                DialogComponents.INSTANCE.ShowRetryDialog(this.index, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function0) this.callback, p02, ComposeHelper.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
