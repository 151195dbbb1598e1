package app.settings;

import qp.c0_2;
import uq.g1_2;

/**
 * Stores the selected library column count in the view model and in preferences.
 */
public final class SaveColumnsAction implements fq.a_2 {

    public final int columns;
    public final SettingsViewModel viewModel;

    public SaveColumnsAction(SettingsViewModel viewModel, int columns) {
        this.viewModel = viewModel;
        this.columns = columns;
    }

    @Override
    public Object invoke() {
        SettingsViewModel vm = viewModel;
        g1_2 columnsFlow = vm.libraryColumns;
        Integer value = columns;
        // The view model flow is updated first, then the count is persisted under the
        // "library_columns" key.
        columnsFlow.k(null, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        vm.libraryPrefs.edit().putInt("library_columns", columns).apply();
        return c0_2.a;
    }

}
