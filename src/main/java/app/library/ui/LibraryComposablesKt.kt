/*
 * Compose UI for a manga library: a confirm dialog, two folder dialogs, the main library screen, a
 * cover tile and a sort menu. showLibraryScreen collects the view model's flows into State objects
 * and keeps local flags for dialogs and menus. It passes both to LibraryScreen for the top bar and
 * to the lambda LibraryContent returns for the body. The dialogs and the menu report choices only
 * through callbacks. None of them hides itself, so the caller must clear whatever flag shows it.
 */
package app.library.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Size
import app.library.filter.SortOrder
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity

/**
 * The outside tap and Cancel both call onDismiss, and only OK calls onConfirm. The dialog keeps no
 * visibility state, so it stays up while composed and the caller must stop composing it in both
 * callbacks.
 */
@Composable
fun showConfirmDialog(onDismiss: Function0<Unit>, onConfirm: Function0<Unit>) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        icon = { Icon(Icons.Default.Warning, contentDescription = null) },
        title = { Text("Confirm") },
        text = { Text("Are you sure?") },
        shape = RoundedCornerShape(28.dp)
    )
}

@Composable
fun showOptionsSheet(libraryViewModel: LibraryViewModel, onDismiss: Function0<Unit>) {
    // Holds a snapshot of root display names, read once from rootsState.value. Roots that change
    // while the dialog is open do not show up here.
    val showSettings = remember { mutableStateOf(emptyList<String>()) }
    // Works as a loading flag: it starts true, which shows the spinner and disables OK, until the
    // effect below has copied the names.
    val isSheetFullExpanded = remember { mutableStateOf(true) }
    // Keyed on Unit, so this runs once each time the dialog enters composition. It fills the list
    // before it clears the loading flag.
    LaunchedEffect(Unit) {
        showSettings.value = libraryViewModel.rootsState.value.map { it.displayName }
        setBooleanState(isSheetFullExpanded, false)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    libraryViewModel.refresh()
                    onDismiss()
                },
                enabled = !isSheetFullExpanded.value
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text("Folders") },
        text = {
            if (isSheetFullExpanded.value) {
                CircularProgressIndicator()
            } else {
                LazyColumn {
                    // With no roots the column is empty and the dialog shows just its title and
                    // buttons.
                    items(showSettings.value) { folder ->
                        Text(folder)
                    }
                }
            }
        }
    )
}

@Composable
fun showLibraryScreen(
    libraryViewModel: LibraryViewModel,
    onNavigateToStorage: Function0<Unit>,
    onMangaClick: Function1<Any, Unit>
) {
    // Each val holds the State of the flow on its right-hand side, and the local names do not
    // follow the flow names. Match them by the flow when passing them on.
    val mangaList = libraryViewModel.filteredItems.collectAsState()
    val uiState = libraryViewModel.categoriesState.collectAsState()
    val selectedMangaId = libraryViewModel.lastCategoryId.collectAsState()
    val selectedMangaK = libraryViewModel.selectedIds.collectAsState()
    val forbiddenLibraryFilter = libraryViewModel.searchQuery.collectAsState()
    val importProgress = libraryViewModel.rootsState.collectAsState()
    val isSearching = libraryViewModel.categoryId.collectAsState()
    val isAtLibraryRoot = libraryViewModel.refreshing.collectAsState()
    val imageFiles = remember { mutableStateOf(false) }
    libraryViewModel.rootsState.collectAsState()
    val libraryEntries = libraryViewModel.columns.collectAsState()
    val initialQuery = libraryViewModel.sort.collectAsState()
    // Derived on each recomposition: one selected id is enough to enter multi-selection and enable
    // the back handler.
    val isMultiSelectionMode = selectedMangaK.value.isNotEmpty()
    // rememberSaveable keeps the search flag across recreation. The other flags below reset to
    // their initial values.
    val showSearchDialog = rememberSaveable { mutableStateOf(false) }
    val showRefreshConfirmation = remember { mutableStateOf(false) }
    val showOptionsSheet = remember { mutableStateOf(false) }
    val showSortMenu = remember { mutableStateOf(false) }
    val refreshingManga = remember { mutableStateOf<CategoryEntity?>(null) }
    val canShowStorageRoots = remember { mutableStateOf(false) }
    val gridState = rememberLazyGridState()
    // Stores the last seen (sort, lastCategoryId) pair. Because it starts equal to the current
    // pair, the first run of the effect does nothing. Saving it stops a restore from scrolling
    // again.
    val searchQuery = rememberSaveable { mutableStateOf(initialQuery.value to selectedMangaId.value) }
    // Scrolls the grid to the top only when the sort or category really changed. For example,
    // going from (A, 3) to (B, 3) stores the new pair and scrolls to item 0.
    LaunchedEffect(initialQuery.value, selectedMangaId.value) {
        val key = initialQuery.value to selectedMangaId.value
        if (searchQuery.value != key) {
            searchQuery.value = key
            gridState.scrollToItem(0)
        }
    }
    // Back clears the selection first and closes search only when nothing is selected. With
    // neither active the handler is disabled and the system back runs.
    BackHandler(enabled = isMultiSelectionMode || showSearchDialog.value) {
        if (isMultiSelectionMode) {
            libraryViewModel.clearSelection()
        } else {
            setBooleanState(showSearchDialog, false)
        }
    }
    // The insets cover only the horizontal and top system bars, so the bottom bar inset is not in
    // paddingValues. LibraryContent returns a lambda that is invoked at once with that padding.
    Scaffold(
        topBar = {
            LibraryScreen(
                isMultiSelectionMode,
                isSearching,
                libraryViewModel,
                importProgress,
                uiState,
                selectedMangaId,
                selectedMangaK,
                showSearchDialog,
                forbiddenLibraryFilter,
                canShowStorageRoots,
                initialQuery,
                mangaList,
                showRefreshConfirmation,
                isAtLibraryRoot,
                refreshingManga,
                showSortMenu
            )
        },
        contentWindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
    ) { paddingValues ->
        LibraryContent(
            gridState,
            selectedMangaK,
            isMultiSelectionMode,
            libraryViewModel,
            onMangaClick,
            onNavigateToStorage,
            mangaList,
            uiState,
            selectedMangaId,
            importProgress,
            showOptionsSheet,
            forbiddenLibraryFilter,
            isAtLibraryRoot,
            libraryEntries,
            showSortMenu,
            refreshingManga,
            imageFiles,
            showRefreshConfirmation
        )(paddingValues)
    }
}

/**
 * Plain setter for a boolean State, used from the effect above and the back handler.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showMangaItem(
    manga: MangaEntity,
    selected: Boolean,
    onClick: Function0<Unit>,
    onLongClick: Function0<Unit>
) {
    val context: Context = LocalContext.current
    // The request is rebuilt only when thumbnailUrl changes. It decodes at exactly 400×600 px,
    // crossfades in and uses the disk cache.
    val request = remember(manga.thumbnailUrl) {
        ImageRequest.Builder(context).data(manga.thumbnailUrl)
            .size(Size(400, 600))
            .precision(Precision.EXACT)
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    // The tile fills the cell width at a 0.7 aspect ratio, so a 140 dp wide cell is 200 dp tall.
    // clip comes before combinedClickable so the ripple keeps the rounded corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .aspectRatio(0.7f)
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        tonalElevation = 2.dp,
        shadowElevation = if (selected) 8.dp else 2.dp,
        border = if (selected) BorderStroke(
            3.dp,
            MaterialTheme.colorScheme.primary
        ) else null
    ) {
        // MangaCover returns a composable lambda that is invoked here right away inside the
        // Surface.
        MangaCover(manga, request, selected)()
    }
}

@Composable
fun showSortDialog(
    selected: Boolean,
    onDismissRequest: Function0<Unit>,
    currentSort: SortOrder,
    onSortSelected: Function1<SortOrder, Unit>
) {
    // The menu is shown while selected is true and anchors to its parent layout. onDismissRequest
    // fires on an outside tap or back.
    DropdownMenu(
        expanded = selected,
        onDismissRequest = onDismissRequest
    ) {
        // Lists every SortOrder in declaration order and labels each with its enum name.
        // Choosing one does not close the menu; the caller must clear `selected`.
        SortOrder.entries.forEach { sort ->
            DropdownMenuItem(
                text = { Text(sort.name) },
                onClick = { onSortSelected(sort) },
                trailingIcon = if (sort == currentSort) {
                    { Icon(Icons.Default.Check, contentDescription = null) }
                } else null
            )
        }
    }
}

@Composable
fun showRootsDialog(
    roots: List<LibraryRootEntity>,
    onDismiss: Function0<Unit>,
    onRemoveRoot: Function1<LibraryRootEntity, Unit>
) {
    // The only button just dismisses. Removing a folder calls onRemoveRoot and leaves the dialog
    // open, and rows change only when the caller passes new roots.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.ok))
            }
        },
        title = { Text("Folders") },
        text = {
            LazyColumn {
                items(roots) { root ->
                    Row {
                        // weight(1f) gives the name the rest of the row so the delete button stays
                        // at the end. Long names wrap rather than push it out.
                        Text(root.displayName, modifier = Modifier.weight(1f))
                        // Each row's button removes only its own root. Nothing asks for
                        // confirmation first.
                        IconButton(onClick = { onRemoveRoot(root) }) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            }
        }
    )
}
