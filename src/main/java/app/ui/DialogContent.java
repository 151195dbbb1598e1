/*
 * Shows one of two dialogs, chosen by which constructor built the object. The first constructor
 * fixes b at 0, and invoke then shows DialogComponents.PermissionRationaleDialog. The second fixes
 * b at 1, and invoke then calls AdDialogsKt.showQuotaColorDialog. Both pass callbacks c, d and e
 * in that order plus the flag f.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.dialogs.AdDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final int b;
    public final Function0 c;
    public final Function0 d;
    public final Function0 e;
    public final boolean f;

    /**
     * The boolean comes first here and last in the other constructor, and that parameter order
     * alone picks the variant; the trailing int does not affect b.
     */
    public DialogContent(boolean z, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int i) {
        this.b = 0;
        this.f = z;
        this.c = actionCallback;
        this.d = actionCallback2;
        this.e = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.b;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                DialogComponents.INSTANCE.PermissionRationaleDialog(this.f, (kotlin.jvm.functions.Function0) this.c, (kotlin.jvm.functions.Function0) this.d, (kotlin.jvm.functions.Function0) this.e, composer, x0.d_2.V(49));
                break;
            default:
                ((Integer) obj2).intValue();
                // Here the flag f is the last argument and x0.d_2.V(7) the first, the reverse of
                // the permission dialog's argument layout.
                AdDialogsKt.showQuotaColorDialog(x0.d_2.V(7), (kotlin.jvm.functions.Function0) this.c, (kotlin.jvm.functions.Function0) this.d, (kotlin.jvm.functions.Function0) this.e, composer, this.f);
                break;
        }
        return Unit.INSTANCE;
    }

    public DialogContent(Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, boolean z, int i) {
        this.b = 1;
        this.c = actionCallback;
        this.d = actionCallback2;
        this.e = actionCallback3;
        this.f = z;
    }
}
