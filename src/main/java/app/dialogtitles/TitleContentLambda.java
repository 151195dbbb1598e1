package app.dialogtitles;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ad dialog's title slot (kind 17 of a group that exists nowhere). */
public final class TitleContentLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final int kind;

    public TitleContentLambda(String title, int kind, byte marker) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.dialogs.AdDialogPartsKt.AdDialogTitle(title, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
