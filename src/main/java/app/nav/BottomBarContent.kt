package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Label
import androidx.compose.material.icons.filled.Merge
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.library.ui.LibraryViewModel
import com.eldetia.komxreader.R
import kotlinx.coroutines.launch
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
 * navigation mode, the navigation bar with the main screen's items, its selection mode
 * (SelectionActionBar) and its empty mode. The browser mode, AnimatedBrowserContent's
 * ReaderControls, is not in yet and draws no bar.
 */
@Composable
fun AnimatedContentScope.BottomBarContent(
    mode: BottomBarKind,
    items: List<*>,
    currentRoute: NavDestination?,
    navController: NavHostController,
    libraryViewModel: LibraryViewModel,
    selectedIds: State<Set<Long>>,
    deleteDialog: MutableState<Boolean>,
    mergeDialog: MutableState<Boolean>,
) {
    when (mode) {
        BottomBarKind.Navigation -> NavigationBar(
            containerColor = Color.Transparent,
            windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        ) {
            BrowserNavigationItems(items, currentRoute, navController)
        }
        BottomBarKind.Selection -> SelectionActionBar(libraryViewModel, selectedIds, deleteDialog, mergeDialog)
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

/**
 * AnimatedBrowserContent's SelectionActionBar, which exists nowhere in the first commit: the
 * library's actions on the selected manga, with the selection slots' labels (ScreenContentLambda's
 * clear selection, select all and edit categories). Clear and select all go to the view model;
 * edit categories opens the move-to-categories dialog; merge and delete open the main content's
 * folder-name and confirm dialogs (mergeDialog and deleteDialog, MainScreen's flags that
 * MainContentLambda reads).
 */
@Composable
fun SelectionActionBar(viewModel: LibraryViewModel, selectedIds: State<Set<Long>>, deleteDialog: MutableState<Boolean>, mergeDialog: MutableState<Boolean>) {
    val categoriesDialog = remember { mutableStateOf(false) }
    BottomAppBar(containerColor = MaterialTheme.colorScheme.surfaceVariant, windowInsets = BottomAppBarDefaults.windowInsets) {
        IconButton(onClick = { viewModel.clearSelection() }) { Icon(Icons.Default.Close, stringResource(R.string.action_clear_selection)) }
        IconButton(onClick = { viewModel.selectAll() }) { Icon(Icons.Default.SelectAll, stringResource(R.string.action_select_all)) }
        IconButton(onClick = { categoriesDialog.value = true }) { Icon(Icons.Default.Label, stringResource(R.string.action_edit_categories)) }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = { mergeDialog.value = true }) { Icon(Icons.Default.Merge, stringResource(R.string.action_merge)) }
        IconButton(onClick = { deleteDialog.value = true }) { Icon(Icons.Default.Delete, stringResource(R.string.action_delete)) }
    }
    if (categoriesDialog.value) {
        MoveToCategoriesDialog(viewModel, selectedIds) { categoriesDialog.value = false }
    }
}

/**
 * The categories of the selected manga (library_move_to_categories_title): a category starts
 * checked when every selected manga is in it (computeCategoryStates); saving gives the selected
 * manga the checked categories in place of theirs, as SuspendTask's kind 16 does, and ends the
 * selection.
 */
@Composable
fun MoveToCategoriesDialog(viewModel: LibraryViewModel, selectedIds: State<Set<Long>>, onDismiss: () -> Unit) {
    val categories = viewModel.categoriesState.collectAsState()
    val checked = remember { mutableStateOf<Set<Long>?>(null) }
    // Read in the view model's scope, on the main thread, like the library's other reads.
    LaunchedEffect(Unit) {
        viewModel.viewModelScope.launch { checked.value = viewModel.computeCategoryStates().filterValues { it == true }.keys }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.library_move_to_categories_title)) },
        text = {
            Column {
                for (category in categories.value) {
                    val isChecked = checked.value?.contains(category.id) == true
                    Row(
                        modifier = Modifier.fillMaxWidth().toggleable(isChecked, enabled = checked.value != null) {
                            checked.value = if (it) checked.value!! + category.id else checked.value!! - category.id
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(isChecked, onCheckedChange = null)
                        Text(category.name)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(enabled = checked.value != null, onClick = {
                val mangaIds = selectedIds.value.toList()
                val categoryIds = checked.value!!.toList()
                viewModel.viewModelScope.launch {
                    viewModel.categoryDao.replaceMangaCategories(mangaIds, categoryIds)
                    viewModel.clearSelection()
                }
                onDismiss()
            }) { Text(stringResource(R.string.action_save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
}

/** The form app.nav.AnimatedBrowserContent's selection mode calls (nothing in the app constructs it): declared only. */
@Composable
fun SelectionActionBar(hasMangaSelected: Boolean, availableLanguages: State<List<String>>, toolbarState: State<Any?>,
    selectedIds: MutableState<Set<Long>>, currentLanguage: MutableState<String>, showSavedFeedback: MutableState<Boolean>): Unit =
    app.library.ui.notReached()
