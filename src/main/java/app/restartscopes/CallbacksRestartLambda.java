package app.restartscopes;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes app.dialogs.AdDialogsKt.showTransLockDialog with the arguments it had (kind 13 of a group that exists nowhere). */
public final class CallbacksRestartLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onWatchAd;
    public final Function0<Unit> onGoPro;
    public final int changed;
    public final int kind;

    public CallbacksRestartLambda(Function0<Unit> onDismiss, Function0<Unit> onWatchAd, Function0<Unit> onGoPro, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.onWatchAd = onWatchAd;
        this.onGoPro = onGoPro;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        app.dialogs.AdDialogsKt.showTransLockDialog(onDismiss, onWatchAd, onGoPro, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
