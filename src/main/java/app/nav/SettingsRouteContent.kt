package app.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.settings.SettingsScreen
import app.settings.SettingsViewModel
import app.settings.SubscriptionScreen

/**
 * The settings destination: app.nav.SettingsScreen's kind 0 (app/nav/SettingsScreen.kt), which
 * NavHostContent constructs as SettingsRouteContent and which is not in the build yet (its other
 * kind is the web reader's floating button, whose view model is not in). Until it comes, this draws
 * kind 0: the settings screen in a box inside the scaffold's padding, its storage and subscription
 * actions NavigationAction's kinds 1 and 2. ReaderNavGraph is pointed at app.nav.SettingsScreen
 * when it compiles.
 */
@Composable
fun SettingsRouteContent(padding: PaddingValues, settingsViewModel: SettingsViewModel, navController: NavController) {
    Box(modifier = Modifier.padding(padding)) {
        val onStorage = remember(navController) { NavigationAction(navController, 1) }
        val onSubscription = remember(navController) { NavigationAction(navController, 2) }
        SettingsScreen(settingsViewModel, onStorage, onSubscription)
    }
}

/**
 * The subscription destination: NavHostContent constructs it as app.screen.NavControllerContent's
 * kind 1, which exists nowhere in the recovered code; it gets only the controller. This draws the
 * Pro screen (SubscriptionScreen, with the destination's own settings view model), its back action
 * NavigationAction's kind 0.
 */
@Composable
fun NavControllerContent(navController: NavController) {
    SubscriptionScreen(onBack = remember(navController) { NavigationAction(navController, 0) })
}
