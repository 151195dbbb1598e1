/*
 * Builds Compose content for one of three screens, with kind choosing how the five constructor
 * values are cast and which receiver invoke expects as param. Kind 0 takes a NavGraphBuilder and
 * registers a destination per route. Kind 1 fills a LazyGridScope with a header, library entries,
 * a sources row, and either an empty placeholder or manga entries. Any other kind fills a
 * LazyListScope with category rows and a footer. Every content lambda is wrapped by d_2 with a
 * fixed integer and true. A value of the wrong type for the kind throws ClassCastException.
 */
package app.nav

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import app.core.MappingDispatcher
import app.explorer.SwitchLambda
import app.lazy.ListContentType
import app.library.ui.CategoryItemContent
import app.library.ui.ItemComparator
import app.library.ui.LibraryViewModel
import app.reader.ui.BrowserSourcesContent
import app.reader.ui.BrowserViewModel
import app.reader.ui.LibraryGridSingletons
import app.reader.ui.LibraryItemContent
import app.reader.ui.ReaderSlotLambda
import app.screen.NavControllerContent
import app.settings.SettingsViewModel
import com.eldetia.komxreader.ExplorerRoute
import com.eldetia.komxreader.LibraryRoute
import com.eldetia.komxreader.MangaDetailRoute
import com.eldetia.komxreader.ReaderRoute
import com.eldetia.komxreader.SettingsRoute
import com.eldetia.komxreader.StorageRoute
import com.eldetia.komxreader.ui.browser.BrowserRoute
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import com.eldetia.komxreader.ui.settings.SubscriptionRoute
import f1.d_2
import app.ui.state.j_2

class NavHostContent(
    val args: Any?,
    val session: Any?,
    val theme: Any?,
    val repository: Any?,
    val viewModel: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (kind) {
            // Registers a composable destination for every route of the graph.
            KIND_MAIN_SCAFFOLD -> {
                // In this kind the five values carry padding, the library view model, the
                // NavController, the browser view model and the settings view model, in
                // constructor order; padding and controller are passed to most destinations.
                val padding = args as PaddingValues
                val libraryViewModel = session as LibraryViewModel
                val navController = theme as NavController
                val browserViewModel = repository as BrowserViewModel
                val settingsViewModel = viewModel as SettingsViewModel
                val scope = param as NavGraphBuilder

                // LibraryRouteContent and NavRouteContent serve several routes and are told apart
                // by their last argument: here Library gets 0 and Storage gets 1.
                val libraryContent = d_2(1841257330, LibraryRouteContent(padding, libraryViewModel, navController, 0), true)
                // The provider is read once, and each registration asks it for the
                // ComposeNavigator, so all nine destinations are built for the same navigator
                // type.
                val provider = scope.provider
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), LibraryRoute::class, libraryContent))

                val explorerContent = d_2(-1398548823, NavRouteContent(padding, navController, 0), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), ExplorerRoute::class, explorerContent))

                val browserContent = d_2(-1966521046, NavRouteContent(padding, navController, 1), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), BrowserRoute::class, browserContent))

                // Only this destination receives browserViewModel, alongside the library view
                // model.
                val webReaderContent = d_2(
                    1760474027,
                    WebReaderRouteContent(browserViewModel, libraryViewModel, padding, navController),
                    true
                )
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), WebReaderRoute::class, webReaderContent))

                val settingsContent = d_2(1192501804, SettingsRouteContent(padding, settingsViewModel, navController, 0), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), SettingsRoute::class, settingsContent))

                // Subscription content is given only the NavController, with no padding.
                val subscriptionContent = d_2(624529581, NavControllerContent(navController, 1), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), SubscriptionRoute::class, subscriptionContent))

                val storageContent = d_2(56557358, LibraryRouteContent(padding, libraryViewModel, navController, 1), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), StorageRoute::class, storageContent))

                val mangaDetailContent = d_2(-511414865, NavRouteContent(padding, navController, 2), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), MangaDetailRoute::class, mangaDetailContent))

                val readerContent = d_2(-1079387088, NavRouteContent(padding, navController, 3), true)
                scope.destination(j_2(provider.getNavigator(ComposeNavigator::class.java), ReaderRoute::class, readerContent))
            }
            KIND_LIBRARY_SCREEN -> {
                // Here args is the library list, session the click handler, and theme, repository
                // and viewModel are states that feed the sources row, the manga list and the manga
                // items.
                val libraryState = args as List<*>
                val onMangaClick = session as (Any) -> Unit
                val getProgressUseCase = theme as MutableState<*>
                val mangaListState = repository as State<*>
                val itemState = viewModel as MutableState<*>

                val lazyGridScope = param as LazyGridScope
                // The grid shows entries in the order they are added, so the header comes first,
                // then library entries, then the sources row, then the manga section.
                lazyGridScope.item(span = MappingDispatcher(25), content = LibraryGridSingletons.header)

                val librarySize = libraryState.size
                // With a null key, items are identified by position, so reordering libraryState
                // ties remembered item state to the index rather than the entry.
                lazyGridScope.items(
                    count = librarySize,
                    key = null,
                    contentType = ListContentType(libraryState, 2),
                    itemContent = d_2(699646206, ReaderSlotLambda(onMangaClick, libraryState, 1), true)
                )

                lazyGridScope.item(
                    span = MappingDispatcher(26),
                    content = d_2(732971713, BrowserSourcesContent(getProgressUseCase, 0), true)
                )

                // The list is read when invoke runs; the count and contents emitted reflect that
                // moment, and a later change is shown only when invoke runs again.
                if ((mangaListState.value as List<*>).isEmpty()) {
                    lazyGridScope.item(span = MappingDispatcher(27), content = LibraryGridSingletons.empty)
                } else {
                    val mangaList = mangaListState.value as List<*>
                    val mangaListSize = mangaList.size
                    lazyGridScope.items(
                        count = mangaListSize,
                        key = null,
                        contentType = ListContentType(mangaList, 3),
                        itemContent = d_2(699646206, LibraryItemContent(mangaList, onMangaClick, itemState, 0), true)
                    )
                }
            }
            else -> {
                val currentUrlState = args as State<*>
                // The local named viewModel shadows the constructor property from here on.
                val viewModel = session as LibraryViewModel
                val progress = theme as MutableState<*>
                val totalChapters = repository as MutableState<*>
                // The this prefix reaches the constructor property past the shadowing local;
                // without it the LibraryViewModel would be cast to MutableState and throw.
                val durationLabel = this.viewModel as MutableState<*>

                val list = param as LazyListScope
                // One read of the state feeds size, key, content type and item content, so all
                // four work on the same list.
                val currentList = currentUrlState.value as List<*>
                val keySelector = ItemComparator(6)
                val size = currentList.size
                val key = SwitchLambda(1, keySelector, currentList)
                val contentType = ListContentType(currentList, 6)
                val itemContent = CategoryItemContent(currentList, viewModel, progress, totalChapters)
                list.items(size, key, contentType, d_2(-632812321, itemContent, true))

                // Added after the items, so the footer always sits at the end of the list, even
                // when the list is empty.
                val footer = BrowserSourcesContent(durationLabel, 1)
                list.item(content = d_2(2070326087, footer, true))
            }
        }
    }

    companion object {
        private const val KIND_MAIN_SCAFFOLD = 0
        private const val KIND_LIBRARY_SCREEN = 1
    }
}
