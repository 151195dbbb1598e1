package app.settingsprompt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The time-verification prompt's parts (a group that exists nowhere): built with the two
 * callbacks, its buttons; with kind 3, the restart of app.dialogs.AdDialogsKt.showSettingsDialog.
 */
public final class SettingsPromptLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> first;
    public final Function0<Unit> second;
    public final int changed;
    public final int kind;

    public SettingsPromptLambda(Function0<Unit> onOpenSettings, Function0<Unit> onDismiss) {
        this.first = onOpenSettings;
        this.second = onDismiss;
        this.changed = 0;
        this.kind = 0;
    }

    public SettingsPromptLambda(Function0<Unit> onDismiss, Function0<Unit> onOpenSettings, int changed, int kind) {
        this.first = onDismiss;
        this.second = onOpenSettings;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 3) {
            app.dialogs.AdDialogsKt.showSettingsDialog(first, second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            app.dialogs.AdDialogPartsKt.SettingsPromptButtons(first, second, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
