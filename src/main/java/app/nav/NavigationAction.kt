package app.nav

import androidx.navigation.NavController
import com.eldetia.komxreader.StorageRoute
import com.eldetia.komxreader.ui.browser.BrowserRoute
import com.eldetia.komxreader.ui.settings.SubscriptionRoute

/**
 * One callback type serves the buttons of two screens, with kind choosing the action. Kinds 0, 3
 * and 6, and any unknown value, all call n().
 */
class NavigationAction(
    val navController: NavController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            KIND_SUBSCRIPTION_BACK -> navController.popBackStack()
            // navigate pushes a new StorageRoute entry on each call. It does not reuse one already
            // on the stack.
            KIND_SUBSCRIPTION_LIBRARY -> navController.navigate(StorageRoute)
            KIND_SUBSCRIPTION_SETTINGS -> navController.navigate(SubscriptionRoute)
            KIND_LAYOUT_PREVIEW_BACK -> navController.popBackStack()
            KIND_LAYOUT_PREVIEW_LIBRARY -> navController.navigate(StorageRoute)
            // Returns to the browser entry already on the back stack, if any.
            KIND_LAYOUT_PREVIEW_EXPLORE -> navController.popBackStack(BrowserRoute, inclusive = false)
            KIND_LAYOUT_PREVIEW_SUBSCRIPTION -> navController.popBackStack()
            KIND_LAYOUT_PREVIEW_SETTINGS -> navController.navigate(SubscriptionRoute)
            else -> navController.popBackStack()
        }
    }

    /**
     * Callers pass these raw ints, so their values must not change.
     */
    companion object {
        private const val KIND_SUBSCRIPTION_BACK = 0
        private const val KIND_SUBSCRIPTION_LIBRARY = 1
        private const val KIND_SUBSCRIPTION_SETTINGS = 2
        private const val KIND_LAYOUT_PREVIEW_BACK = 3
        private const val KIND_LAYOUT_PREVIEW_LIBRARY = 4
        private const val KIND_LAYOUT_PREVIEW_EXPLORE = 5
        private const val KIND_LAYOUT_PREVIEW_SUBSCRIPTION = 6
        private const val KIND_LAYOUT_PREVIEW_SETTINGS = 7
    }
}
