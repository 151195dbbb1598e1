/*
 * Renders one of two dialogs from captured values: when b is 0, invoke passes c, d and e to
 * DialogComponents.TextInputDialog, and for any other b it passes them to RenameDialog, in both
 * cases with the given Composer, and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final int b;
    public final String c;
    public final Function0 d;
    public final Function1 e;

    public ActionButtonContent(String str, Function0 actionCallback, Function1 function1, int i, int i2) {
        this.b = i2;
        this.c = str;
        this.d = actionCallback;
        this.e = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only b selects the dialog, and both branches pass the same string, callback and function
        // in the same order.
        switch (this.b) {
            case 0:
                ((Integer) obj2).intValue();
                DialogComponents.INSTANCE.TextInputDialog(this.c, (kotlin.jvm.functions.Function0) this.d, this.e, (Composer) obj, x0.d_2.V(49));
                break;
            default:
                ((Integer) obj2).intValue();
                DialogComponents.INSTANCE.RenameDialog(this.c, (kotlin.jvm.functions.Function0) this.d, this.e, (Composer) obj, x0.d_2.V(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
