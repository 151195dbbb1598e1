// Bridge: app.settings.SettingsScreens.settingsScreen is the settings screen composable
// (app/settings/SettingsComposables.kt, compiled as SettingsComposablesKt) as app.nav.SettingsScreen's
// kind 0 calls it, with the storage and subscription actions (NavigationAction's kinds 1 and 2), as
// SettingsRouteContent does. Nothing in the app constructs app.nav.SettingsScreen.
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SettingsScreens {
    public static void settingsScreen(SettingsViewModel viewModel, Function0 onNavigateToStorage,
            Function0 onNavigateToSubscription, Composer composer, int changed) {
        SettingsComposablesKt.SettingsScreen(viewModel, onNavigateToStorage, onNavigateToSubscription, composer, changed);
    }
}
