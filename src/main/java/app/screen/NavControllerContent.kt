package app.screen

import androidx.navigation.NavController
import app.library.ui.notReached

/**
 * The subscription destination's content as app.nav.NavHostContent's kind 0 (constructed by
 * nothing) builds it; it exists nowhere (app.nav.NavControllerContent draws it for the running nav
 * host): a declaration only. Nothing in the app constructs it.
 */
class NavControllerContent(navController: NavController, kind: Int) {
    init {
        notReached()
    }
}
