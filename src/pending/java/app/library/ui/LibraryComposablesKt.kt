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
import com.eldetia.komxreader.data.library.entity.MangaEntity

@Composable
fun showConfirmDialog(onDismiss: Function0<Unit>, onConfirm: Function0<Unit>) {
    // Cancel and a tap outside both call onDismiss, so the caller cannot tell them apart; only OK
    // confirms.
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
    val uiState = libraryViewModel.uiState.collectAsState()
    // Holds the folder paths to show and to pass to importFolders; stays empty until the effect
    // above fills it.
    val showSettings = remember { mutableStateOf(emptyList<String>()) }
    val isSheetFullExpanded = remember { mutableStateOf(true) }
    // Runs once while this dialog stays in composition; the pending folder list is loaded a single
    // time per opening.
    LaunchedEffect(Unit) {
        showSettings.value = libraryViewModel.loadPendingFolders()
        // Here the flag means "still loading": it starts true, so the spinner shows and OK stays
        // disabled until the list has arrived.
        setBooleanState(isSheetFullExpanded, false)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    libraryViewModel.importFolders(showSettings.value)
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
    onMangaClick: Function1<String, Unit>
) {
    val mangaList = libraryViewModel.mangaList.collectAsState()
    val uiState = libraryViewModel.uiState.collectAsState()
    val selectedMangaId = libraryViewModel.selectedMangaId.collectAsState()
    val selectedMangaK = libraryViewModel.selectedManga.collectAsState()
    val forbiddenLibraryFilter = libraryViewModel.forbiddenLibraryFilter.collectAsState()
    val importProgress = libraryViewModel.importProgress.collectAsState()
    val isSearching = libraryViewModel.isSearching.collectAsState()
    val isAtLibraryRoot = libraryViewModel.isAtLibraryRoot.collectAsState()
    val imageFiles = libraryViewModel.imageFiles.collectAsState()
    libraryViewModel.libraryRoots.collectAsState()
    val libraryEntries = libraryViewModel.libraryEntries.collectAsState()
    val initialQuery = libraryViewModel.currentSort.collectAsState()
    // Multi-selection mode is not stored separately; it is on exactly while at least one manga is
    // selected.
    val isMultiSelectionMode = selectedMangaK.value.isNotEmpty()
    val showSearchDialog = rememberSaveable { mutableStateOf(false) }
    val showRefreshConfirmation = remember { mutableStateOf(false) }
    val showOptionsSheet = remember { mutableStateOf(false) }
    val showSortMenu = remember { mutableStateOf(false) }
    val refreshingManga = remember { mutableStateOf<Any?>(null) }
    val canShowStorageRoots = remember { mutableStateOf(false) }
    val gridState = rememberLazyGridState()
    // Holds the last seen (sort, selected id) pair. It is saved state, so after recreation it
    // still matches the current pair and the grid keeps its position.
    val searchQuery = rememberSaveable { mutableStateOf(initialQuery.value to selectedMangaId.value) }
    // Scrolls back to the top only when the sort or the selected id really changes. The first
    // composition never scrolls, because the saved pair starts equal to the current one.
    LaunchedEffect(initialQuery.value, selectedMangaId.value) {
        val key = initialQuery.value to selectedMangaId.value
        if (searchQuery.value != key) {
            searchQuery.value = key
            gridState.scrollToItem(0)
        }
    }
    // Back is intercepted only while something can be closed; otherwise it falls through to the
    // next handler. Selection takes priority, so one press clears the selection and a second press
    // closes search.
    BackHandler(enabled = isMultiSelectionMode || showSearchDialog.value) {
        if (isMultiSelectionMode) {
            libraryViewModel.clearSelection()
        } else {
            setBooleanState(showSearchDialog, false)
        }
    }
    Scaffold(
        topBar = {
            LibraryTopBar(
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
            paddingValues,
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
        )
    }
}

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
    // Keyed on the thumbnail URL, so the request is rebuilt only when the URL changes, not on
    // every selection change.
    val request = remember(manga.thumbnailUrl) {
        ImageRequest.Builder(context).data(manga.thumbnailUrl)
            .size(Size(400, 600))
            .precision(Precision.EXACT)
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }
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
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun showSortDialog(
    selected: Boolean,
    onDismissRequest: Function0<Unit>,
    currentSort: ChapterListItem,
    onSortSelected: Function1<ChapterListItem, Unit>
) {
    DropdownMenu(
        expanded = selected,
        onDismissRequest = onDismissRequest
    ) {
        // Lists every ChapterListItem in declaration order and labels each with its enum name.
        // Choosing one does not close the menu; the caller must clear `selected`.
        ChapterListItem.entries.forEach { sort ->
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
    roots: List<String>,
    onDismiss: Function0<Unit>,
    onRemoveRoot: Function1<String, Unit>
) {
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
                        // Weight 1 lets long paths take the leftover width, so the delete icon is
                        // never pushed off the row.
                        Text(root, modifier = Modifier.weight(1f))
                        // Removing a root keeps the dialog open. The row disappears only when the
                        // caller passes a new `roots` list.
                        IconButton(onClick = { onRemoveRoot(root) }) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            }
        }
    )
}
