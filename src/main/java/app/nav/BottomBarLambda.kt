/*
 * Composable content for the scaffold's bottom bar slot. It picks a kind of bar from the current
 * destination, the selection flag and the browser view model's search bar flow, then animates
 * between kinds under the label BottomBarTransition. The bar itself comes from
 * BottomBarContentLambda, which gets every constructor value except the selection flag. The
 * constructor names do not match what MainScreen passes: categories gets the nav item list, and
 * the two d2_2 parameters get the selected ids and root categories states.
 */
package app.nav

import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.eldetia.komxreader.ExplorerRoute
import com.eldetia.komxreader.LibraryRoute
import com.eldetia.komxreader.SettingsRoute
import com.eldetia.komxreader.ui.browser.BrowserRoute
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import t0.g1_2
import t0.i1_2
import x0.d2_2
import x0.v0_2
import app.core.MappingDispatcher
import app.reader.ui.BrowserViewModel
import app.library.ui.LibraryViewModel

class BottomBarLambda(
    val currentRoute: NavDestination?,
    val mainViewModel: BrowserViewModel,
    val isSelectionMode: Boolean,
    val libraryViewModel: LibraryViewModel,
    val categories: List<*>,
    val navHostController: NavHostController,
    val readerViewModel: d2_2,
    val isReaderRoute: d2_2,
    val isPreviewRoute: v0_2,
    val scrollBehavior: v0_2
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changedBits = p2 as Int
        // When the low two bits of changedBits equal 2 and x() on the composer returns true, the
        // whole body is bypassed and only L() runs.
        if ((changedBits and 3) != 2 || !(composer as x0.p_2).x()) {
            val currentRoute = this.currentRoute
            // Without a destination the navigation bar is shown.
            val isMainRoute = if (currentRoute != null) {
                a2.d_2.w(currentRoute, LibraryRoute::class) ||
                        a2.d_2.w(currentRoute, ExplorerRoute::class) ||
                        a2.d_2.w(currentRoute, BrowserRoute::class) ||
                        a2.d_2.w(currentRoute, SettingsRoute::class)
            } else {
                true
            }

            // This local isReaderRoute comes from the destination and shadows the property of the
            // same name; the property is what BottomBarContentLambda receives.
            val isReaderRoute = currentRoute != null && a2.d_2.w(currentRoute, WebReaderRoute::class)

            val mainViewModel = this.mainViewModel
            val isBrowserMode = x0.d_2.v(mainViewModel.showSearchBarFlow, composer)

            // Selection mode wins over every route. A reader route then picks Browser or None by
            // the search bar flag. Only the four main routes or a null destination get Navigation,
            // so any other route shows no bar.
            val bottomBarMode = if (this.isSelectionMode) {
                BottomBarKind.Selection
            } else if (isReaderRoute && isBrowserMode.getValue() as Boolean) {
                BottomBarKind.Browser
            } else if (isReaderRoute && !(isBrowserMode.getValue() as Boolean)) {
                BottomBarKind.None
            } else if (isMainRoute) {
                BottomBarKind.Navigation
            } else {
                BottomBarKind.None
            }

            val colorScheme = i1_2.a
            val composer2 = composer as x0.p_2
            val color = (composer2.k(colorScheme) as g1_2).n
            val modifier = androidx.compose.foundation.a_2.b(j1.n_2.a, color, q1.p0_2.a_5)

            var transitionSpec = composer2.G()
            if (transitionSpec === x0.l.a) {
                transitionSpec = MappingDispatcher(7)
                composer2.b0(transitionSpec)
            }

            a9.a_2.a(
                bottomBarMode,
                modifier,
                transitionSpec as Function1<*, *>,
                null,
                "BottomBarTransition",
                null,
                f1.e_2.b(
                    -387732034,
                    BottomBarContentLambda(
                        mainViewModel, libraryViewModel, categories, currentRoute, navHostController,
                        readerViewModel, this.isReaderRoute, this.isPreviewRoute, scrollBehavior
                    ),
                    composer2
                ),
                composer2,
                1597824,
                40
            )

            return Unit
        }
        (composer as x0.p_2).L()
        return Unit
    }
}
