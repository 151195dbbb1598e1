/*
 * Turns one callback type into navigation for several screens, with kind choosing how param is
 * cast. Kinds 0 to 4 navigate to a detail, web reader or reader route built from a MangaEntity, a
 * URL string, a ChapterEntity or a Uri. Kind 5 and any other value configure a NavOptionsBuilder
 * instead and navigate nowhere themselves.
 */
package app.nav

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.eldetia.komxreader.MangaDetailRoute
import com.eldetia.komxreader.ReaderRoute
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.ui.browser.WebReaderRoute

class RouteNavigator(
    val navController: NavController,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            KIND_LIBRARY_MANGA -> {
                val manga = param as MangaEntity
                // Only the manga id goes into the route.
                navController.navigate(MangaDetailRoute(manga.id))
            }
            KIND_LIBRARY_WEB_SOURCE -> {
                val url = param as String
                navController.navigate(WebReaderRoute(url))
            }
            KIND_READER_CHAPTER -> {
                val chapter = param as ChapterEntity
                // Naming chapterId alone relies on ReaderRoute's other parameters, such as
                // externalUri, having defaults; kind 4 sets externalUri instead.
                navController.navigate(ReaderRoute(chapterId = chapter.id))
            }
            KIND_READER_ARCHIVE_SOURCE -> {
                val url = param as String
                navController.navigate(WebReaderRoute(url))
            }
            KIND_SETTINGS_ARCHIVE -> {
                val uri = param as Uri
                // The Uri is passed in its string form.
                navController.navigate(ReaderRoute(externalUri = uri.toString()))
            }
            // Pops up to the graph's start destination, saving state, with a single top copy.
            KIND_LAYOUT_PREVIEW_SUBSCRIPTION -> {
                val builder = param as NavOptionsBuilder
                // Destinations above the start one are popped, with their state saved; combined
                // with launchSingleTop and restoreState, going from start → A → B to C pops A and
                // B, saving their state, and pushes one copy of C, restoring its saved state if
                // any.
                builder.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
            else -> {
                // Same options as kind 5, so any unlisted kind configures navigation the same way.
                val builder = param as NavOptionsBuilder
                builder.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }

    companion object {
        private const val KIND_LIBRARY_MANGA = 0
        private const val KIND_LIBRARY_WEB_SOURCE = 1
        private const val KIND_READER_CHAPTER = 2
        private const val KIND_READER_ARCHIVE_SOURCE = 3
        private const val KIND_SETTINGS_ARCHIVE = 4
        private const val KIND_LAYOUT_PREVIEW_SUBSCRIPTION = 5
    }
}
