/*
 * Composable lambda that dispatches on kind: 0 shows the reading settings sheet, 1 the page size
 * dialog, 2 the account dialog and any other value the subscription screen, each given the
 * captured label, view model and composer.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of the settings composables selected by {@link #kind}.
 */
public final class ComposeKindLambda implements Function2 {

    public final int kind;
    public final Function0 label;
    public final SettingsViewModel viewModel;

    public ComposeKindLambda(SettingsViewModel viewModel, Function0 label, int mask1, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.label = label;
    }

    /**
     * Fixes kind at 3, which invoke routes to the default branch, so this constructor always
     * yields the subscription screen.
     */
    public ComposeKindLambda(Function0 label, SettingsViewModel viewModel, int mask1) {
        this.kind = 3;
        this.label = label;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composerValue = (Composer) composer;
        switch (kind) {
            case 0: {
                // Cases 0 to 2 pass x0.d_2.V(49) as the mask, while the default passes
                // x0.d_2.V(1); the changed argument is never consulted.
                int mask1 = x0.d_2.V(49);
                SettingsComposables.ReadingSettingsSheet(mask1, this.label, this.viewModel, composerValue);
                break;
            }
            case 1: {
                int mask1 = x0.d_2.V(49);
                SettingsComposables.PageSizeDialog(mask1, this.label, this.viewModel, composerValue);
                break;
            }
            case 2: {
                int mask1 = x0.d_2.V(49);
                SettingsComposables.AccountDialog(mask1, this.label, this.viewModel, composerValue);
                break;
            }
            default: {
                int mask1 = x0.d_2.V(1);
                SettingsComposables.SubscriptionScreen(mask1, this.label, this.viewModel, composerValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
