package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.library.ui.LibraryViewModel
import app.library.ui.notReached
import app.reader.ui.BrowserViewModel
import app.reader.ui.Language
import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlinx.coroutines.flow.StateFlow

/** AnimatedBrowserContent's LayoutMode is the written BottomBarKind (same modes, same order). */
typealias LayoutMode = BottomBarKind

/*
 * Declarations only: names that app.nav.AnimatedBrowserContent (the first-commit form of the main
 * screen's bottom bar, carried by BottomBarContentLambda; nothing in the app constructs it) calls
 * and that exist nowhere: the library view model's saved manga and toolbar state, and the
 * browser's reader controls.
 */
val LibraryViewModel.savedMangas: StateFlow<List<MangaEntity>?> get() = notReached()

val LibraryViewModel.toolbarState: StateFlow<Any?> get() = notReached()

@Composable
fun ReaderControls(viewModel: BrowserViewModel, canGoBack: State<Boolean>, language: State<Language>): Unit = notReached()
