/*
 * When useFallback is set, invoke calls the fallback; otherwise it writes mode as the colorizer
 * mode in the view model's user preferences, then returns Unit. Both arrayCode branches perform
 * the same steps, so arrayCode does not change the outcome.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import update.ColorizerMode;

/**
 * Applies a colorizer mode to the user preferences, or runs the fallback instead.
 */
public final class ColorizerModeAction implements Function0 {

    public final Function0 fallback;
    public final boolean useFallback;

    public final SettingsViewModel viewModel;
    public final int arrayCode;
    public final ColorizerMode mode;

    public ColorizerModeAction(boolean useFallback, Function0 fallback, SettingsViewModel viewModel, ColorizerMode mode, int arrayCode) {
        this.arrayCode = arrayCode;
        this.useFallback = useFallback;
        this.fallback = fallback;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Example: arrayCode 7 with useFallback false reaches the default branch and still stores
        // mode.
        switch (arrayCode){
            case 0:
                if (useFallback) {
                    fallback.invoke();
                } else {
                    viewModel.getUserPreferences().setColorizerMode(mode);
                }
                break;
            default:
                if (useFallback) {
                    fallback.invoke();
                } else {
                    viewModel.getUserPreferences().setColorizerMode(mode);
                }
        }

        return Unit.INSTANCE;
    }

}
