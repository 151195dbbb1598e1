package app.addialog;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes app.dialogs.AdDialogsKt.showQuotaColorDialog with the arguments it had (exists nowhere). */
public final class QuotaColorDialogRestart implements Function2<Object, Object, Object> {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onWatchAd;
    public final Function0<Unit> onGoPro;
    public final boolean isAdReady;
    public final int changed;

    public QuotaColorDialogRestart(Function0<Unit> onDismiss, Function0<Unit> onWatchAd, Function0<Unit> onGoPro, boolean isAdReady, int changed) {
        this.onDismiss = onDismiss;
        this.onWatchAd = onWatchAd;
        this.onGoPro = onGoPro;
        this.isAdReady = isAdReady;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        app.dialogs.AdDialogsKt.showQuotaColorDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onDismiss, onWatchAd, onGoPro,
                (Composer) composer, isAdReady);
        return Unit.INSTANCE;
    }
}
