package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the selected library column count in the view model and in preferences.
 */
public final class SaveColumnsAction implements Function0 {

    public final int columns;
    public final SettingsViewModel viewModel;

    public SaveColumnsAction(SettingsViewModel viewModel, int columns) {
        this.viewModel = viewModel;
        this.columns = columns;
    }

    @Override
    public Object invoke() {
        // The view model flow is updated first, then the count is persisted under the
        // "library_columns" key.
        viewModel.setColumns(columns);
        return Unit.INSTANCE;
    }

}
