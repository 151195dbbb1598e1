package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

/**
 * BottomBarContentLambda's body (see BottomBarContentLambda.java): AnimatedBrowserContent's
 * navigation mode, the navigation bar with the main screen's items, and its empty mode. The
 * selection and browser modes, AnimatedBrowserContent's SelectionActionBar and ReaderControls, are
 * not in yet and draw no bar.
 */
@Composable
fun AnimatedContentScope.BottomBarContent(
    mode: BottomBarKind,
    items: List<*>,
    currentRoute: NavDestination?,
    navController: NavHostController,
) {
    when (mode) {
        BottomBarKind.Navigation -> NavigationBar(
            containerColor = Color.Transparent,
            windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        ) {
            BrowserNavigationItems(items, currentRoute, navController)
        }
        // AnimatedContent still needs content to animate to when no bar is shown.
        else -> Box(modifier = Modifier.size(0.dp))
    }
}

/**
 * The navigation bar's items, in the order of MainScreen's list: an item is selected while the
 * current destination has its route; a tap navigates to the route with RouteNavigator's tab
 * options (pop up to the start destination saving its state, single top, restore state), so
 * switching tabs does not grow the back stack. Icon and label are ThemedContentLambda's kinds 0
 * and 1.
 */
@Composable
fun RowScope.BrowserNavigationItems(items: List<*>, currentRoute: NavDestination?, navController: NavHostController) {
    for (entry in items) {
        val item = entry as BottomNavItem
        NavigationBarItem(
            selected = currentRoute?.hasRoute(item.route::class) == true,
            onClick = { navController.navigate(item.route, navOptions(RouteNavigator(navController, 5))) },
            icon = { ThemedContentLambda(item, 0).invoke(currentComposer, 0) },
            label = { ThemedContentLambda(item, 1).invoke(currentComposer, 0) },
        )
    }
}
