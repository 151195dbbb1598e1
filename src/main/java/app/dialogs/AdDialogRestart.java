package app.dialogs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes AdDialogsKt.showAdDialog with the arguments it had (exists nowhere). */
public final class AdDialogRestart implements Function2<Object, Object, Object> {
    public final String title;
    public final String message;
    public final ImageVector icon;
    public final String adButtonText;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onWatchAd;
    public final Function0<Unit> onGoPro;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public AdDialogRestart(String title, String message, ImageVector icon, String adButtonText, Function0<Unit> onDismiss,
            Function0<Unit> onWatchAd, Function0<Unit> onGoPro, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.adButtonText = adButtonText;
        this.onDismiss = onDismiss;
        this.onWatchAd = onWatchAd;
        this.onGoPro = onGoPro;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AdDialogsKt.showAdDialog(title, message, icon, adButtonText, onDismiss, onWatchAd, onGoPro, enabled, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
