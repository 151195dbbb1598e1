/*
 * Composable lambda that draws the DialogComponents OcrToolsDialog with five stored callbacks and
 * an enabled flag.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function0 onShare;
    public final Function0 onExport;
    public final Function0 onDelete;
    public final boolean isEnabled;

    /**
     * The trailing int is not stored, so the flags passed to the dialog never depend on it.
     */
    public ScreenContentLambda(Function0 onBack, Function0 onRetry, Function0 onShare, Function0 onExport, Function0 onDelete, boolean isEnabled, int i) {
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onExport = onExport;
        this.onDelete = onDelete;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming changed value is unboxed but ignored; the dialog always gets
        // updateChangedFlags(3511).
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the field order: back, retry, share, export, delete, then isEnabled.
        DialogComponents.INSTANCE.OcrToolsDialog((kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function0) this.onRetry, (kotlin.jvm.functions.Function0) this.onShare, (kotlin.jvm.functions.Function0) this.onExport, (kotlin.jvm.functions.Function0) this.onDelete, this.isEnabled, p0, ComposeHelper.updateChangedFlags(3511));
        return Unit.INSTANCE;
    }
}
