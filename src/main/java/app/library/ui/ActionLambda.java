/*
 * Compose callback that takes a Composer as its first argument and hands the stored view model and
 * callback to one of two composable functions, returning Unit on either path.
 */
package app.library.ui;

import androidx.compose.runtime.Composer;

// Restarts one of two composables with the owner and callback; the variant selects which.
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects showOptionsSheet; every other value selects ScreenScaffold, not only 1.
     */
    public final int variant;
    public final LibraryViewModel owner;
    public final kotlin.jvm.functions.Function0 callback;

    public ActionLambda(LibraryViewModel owner, kotlin.jvm.functions.Function0 callback, int unused, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both branches cast arg1 to Composer and compute changed from x0.d_2.V(1) rather than
        // reading arg2.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = x0.d_2.V(1);
                LibraryComposablesKtKt.showOptionsSheet(this.owner, (kotlin.jvm.functions.Function0) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = x0.d_2.V(1);
                app.settings2.LibraryScreensKt.ScreenScaffold(this.owner, (kotlin.jvm.functions.Function0) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
