package app.addialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ad dialog's text slot (kind 3 of a group that exists nowhere): the message. */
public final class MessageContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String message;
    public final boolean enabled;

    public MessageContentLambda(int kind, String message, boolean enabled) {
        this.kind = kind;
        this.message = message;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.dialogs.AdDialogPartsKt.AdDialogMessage(message, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
