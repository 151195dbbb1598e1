/*
 * Compose content callback for the main screen, taking a Composer and change flags and holding one
 * SettingsViewModel. Kind 0 calls j7_2.a with a value read through i1_2.a, using a nested instance
 * of kind 1 as content. Kind 1 calls MainScaffoldKtKt.MainScreen. Every other kind calls
 * MainScreen with flags from x0.d_2.V(1).
 */
package app.nav;

import androidx.compose.runtime.Composer;
import app.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t0.g1_2;
import t0.i1_2;
import t0.j7_2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final SettingsViewModel model;

    // The index is ignored: this form always runs the last branch.
    public ScreenContentLambda(SettingsViewModel settingsViewModel, int i) {
        this.kind = 2;
        this.model = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.model;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and x() on the composer returns true,
                // L() is called and nothing else is emitted for this call.
                if ((((Integer) changedFlags).intValue() & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                // The nested content is built with the byte constructor, because the two-argument
                // one would force kind 2 instead of 1.
                j7_2.a(androidx.compose.foundation.layout.d_2.c, null, ((g1_2) ((x0.p_2) composer).k(i1_2.a)).getN(), 0L, 0.0f, 0.0f, null, f1.e_2.b(74364255, new ScreenContentLambda(settingsViewModel, 1, (byte) 0), composer), composer, 12582918, 122);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) changedFlags).intValue() & 3) == 2) {
                    x0.p_2 composerImpl2 = (x0.p_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        return unit;
                    }
                }
                MainScaffoldKtKt.MainScreen(settingsViewModel, composer2, 0);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) changedFlags).intValue();
                // The incoming flags are only cast, so a non-Number throws; MainScreen receives
                // x0.d_2.V(1) whatever the caller passed.
                int flags = x0.d_2.V(1);
                MainScaffoldKtKt.MainScreen(settingsViewModel, composer3, flags);
                return unit;
        }
    }

    public ScreenContentLambda(SettingsViewModel settingsViewModel, int i, byte b) {
        this.kind = i;
        this.model = settingsViewModel;
    }
}
