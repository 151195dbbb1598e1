package app.dialogcontent;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ad dialog's icon slot (kind 1 of a group that exists nowhere). */
public final class DialogIconContent implements Function2<Object, Object, Object> {
    public final ImageVector icon;
    public final int kind;

    public DialogIconContent(ImageVector icon, int kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.dialogs.AdDialogPartsKt.AdDialogIcon(icon, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
