/*
 * Composable content chosen by kind; each branch first checks whether it may skip, and otherwise
 * emits through h3_2 or z_2 with the captured label. Kinds 3 and 4 build nested SettingsComposable
 * instances of kinds 2 and 5 and wrap them with f1.e_2.b under a fixed key, so one label reaches
 * both outer and inner content.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.settings2.LibraryScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import t0.h3_2;
import t0.z_2;

/**
 * Composable button content for the settings screens; {@link #kind} selects the variant.
 * Each variant skips when the composer reports it can skip.
 */
public final class SettingsComposable implements Function2 {

    public final int kind;
    public final Function0 label;

    public SettingsComposable(int kind, Function0 label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composerValue = (Composer) composer;
                x0.p_2 composerImpl;
                // Skip test: when the low two bits of changed equal 2 and the composer's x() is
                // true, L() is called and nothing is emitted. Example: changed 6 gives 6 & 3 = 2
                // and reaches x(), while changed 1 gives 1 and always emits; the cast to x0.p_2
                // happens only when the first test passes.
                if ((((Integer) changed).intValue() & 3) == 2 && (composerImpl = (x0.p_2) composerValue).x()) {
                    composerImpl.L();
                } else {
                    Object lambda = SettingsComposables.TitleLambda;
                    // Kinds 0 and 1 make the same h3_2.p call, differing only in the lambda taken
                    // from SettingsComposables.
                    h3_2.p(label, null, false, null, null, null, lambda, composerValue, 805306368, 510);
                }
                break;
            }
            case 1: {
                Composer composerValue = (Composer) composer;
                x0.p_2 composerImpl;
                if ((((Integer) changed).intValue() & 3) == 2 && (composerImpl = (x0.p_2) composerValue).x()) {
                    composerImpl.L();
                } else {
                    Object lambda = SettingsComposables.ToggleLambda;
                    h3_2.p(label, null, false, null, null, null, lambda, composerValue, 805306368, 510);
                }
                break;
            }
            case 2: {
                Composer composerValue = (Composer) composer;
                x0.p_2 composerImpl;
                if ((((Integer) changed).intValue() & 3) == 2 && (composerImpl = (x0.p_2) composerValue).x()) {
                    composerImpl.L();
                } else {
                    Object lambda = SettingsComposables.RestoreLambda;
                    // Kind 2 uses h3_2.j with RestoreLambda; it is also the inner content that
                    // kind 3 creates.
                    h3_2.j(label, null, false, null, lambda, composerValue, 196608, 30);
                }
                break;
            }
            case 3: {
                Composer composerValue = (Composer) composer;
                x0.p_2 composerImpl;
                if ((((Integer) changed).intValue() & 3) == 2 && (composerImpl = (x0.p_2) composerValue).x()) {
                    composerImpl.L();
                } else {
                    // Wraps a new kind-2 instance sharing this label under key 1656467532, placing
                    // the restore content inside the z_2.f call alongside ErrorLambda.
                    z_2.f(SettingsComposables.ErrorLambda, null,
                            f1.e_2.b(1656467532, new SettingsComposable(2, label), composerValue), null, 0.0F, null,
                            null, null, composerValue, 390, 250);
                }
                break;
            }
            case 4: {
                Composer composerValue = (Composer) composer;
                x0.p_2 composerImpl;
                if ((((Integer) changed).intValue() & 3) == 2 && (composerImpl = (x0.p_2) composerValue).x()) {
                    composerImpl.L();
                } else {
                    // Nests a kind-5 instance under key 336086216, so the default branch below
                    // renders the inner content.
                    Object lambda = f1.e_2.b(336086216, new SettingsComposable(5, label), composerValue);
                    z_2.f(LibraryScreens.headerContent, null, lambda, null, 0.0F, null, null, null, composerValue,
                            390, 250);
                }
                break;
            }
            default: {
                Composer composerValue = (Composer) composer;
                x0.p_2 composerImpl;
                if ((((Integer) changed).intValue() & 3) == 2 && (composerImpl = (x0.p_2) composerValue).x()) {
                    composerImpl.L();
                } else {
                    // Any kind from 5 upward lands here and shows emptyStateContent.
                    h3_2.j(label, null, false, null, LibraryScreens.emptyStateContent, composerValue, 196608, 30);
                }
            }
        }
        return Unit.INSTANCE;
    }


}
