/*
 * Composable lambda that, when invoked with a composer, forwards the captured enabled flag, color,
 * density and label to TrialCountdownButton and returns Unit; the changed argument is ignored.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls {@link SettingsComposables#TrialCountdownButton} with the captured arguments.
 */
public final class ComposeBoolLambda implements Function2 {

    public final boolean enabled;
    public final int color;
    public final long density;
    public final Function0 label;

    public ComposeBoolLambda(boolean enabled, int color, long density, Function0 label, int mask1) {
        this.enabled = enabled;
        this.color = color;
        this.density = density;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        // The mask passed is always x0.d_2.V(1), whatever changed or the constructor's mask1 held.
        int mask1 = x0.d_2.V(1);
        SettingsComposables.TrialCountdownButton(this.enabled, this.color, this.density, this.label, composerValue, mask1);
        return Unit.INSTANCE;
    }
}
