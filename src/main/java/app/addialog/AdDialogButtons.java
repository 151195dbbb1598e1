package app.addialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ad dialog's confirm slot (exists nowhere): app.dialogs.AdDialogPartsKt.AdDialogButtonsContent. */
public final class AdDialogButtons implements Function2<Object, Object, Object> {
    public final Function0<Unit> onGoPro;
    public final Function0<Unit> onWatchAd;
    public final boolean enabled;
    public final Function0<Unit> onDismiss;
    public final String adButtonText;

    public AdDialogButtons(Function0<Unit> onGoPro, Function0<Unit> onWatchAd, boolean enabled, Function0<Unit> onDismiss, String adButtonText) {
        this.onGoPro = onGoPro;
        this.onWatchAd = onWatchAd;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.adButtonText = adButtonText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.dialogs.AdDialogPartsKt.AdDialogButtonsContent(onGoPro, onWatchAd, enabled, onDismiss, adButtonText, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
