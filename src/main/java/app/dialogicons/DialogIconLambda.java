package app.dialogicons;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The time-verification prompt's icon slot (kind 29 of a group that exists nowhere). */
public final class DialogIconLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public DialogIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.dialogs.AdDialogPartsKt.TimeVerificationIcon((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
