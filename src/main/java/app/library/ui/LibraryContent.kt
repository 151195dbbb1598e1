/*
 * Renders the library screen body by picking exactly one of four views from the state held in its
 * fields: a prompt to choose a folder, a loading spinner, an empty or no-results message, or the
 * item grid. After that choice it checks each dialog flag on its own, so more than one dialog can
 * be composed in the same pass. The caller owns every State object. This class only reads them and
 * writes the MutableState flags that open or close dialogs, and it routes data changes through the
 * view model. Because invoke reads State values during composition, Compose recomposes it whenever
 * any of them changes.
 */
package app.library.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import app.nav.NavActions
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity

/**
 * Содержимое экрана библиотеки: пустые состояния, сетка элементов и диалоги.
 */
class LibraryContent(
    val gridState: LazyGridState,
    val selectionState: State<Set<Long>>,
    val showItemInfo: Boolean,
    val viewModel: LibraryViewModel,
    val onItemClick: (Any) -> Unit,
    val onAddFolder: () -> Unit,
    val items: State<List<Any>?>,
    val categories: State<List<CategoryEntity>>,
    val selectedCategoryId: State<Long?>,
    val folders: State<List<LibraryRootEntity>>,
    val showAddFolderDialog: MutableState<Boolean>,
    val searchQuery: State<String>,
    val isScanning: State<Boolean>,
    val gridColumns: State<Int>,
    val showCreateCategoryDialog: MutableState<Boolean>,
    val categoryToDelete: MutableState<CategoryEntity?>,
    val showLibraryDialog: MutableState<Boolean>,
    val showManageFoldersDialog: MutableState<Boolean>,
) {

    /**
     * The order of the branches matters. The missing-folder check runs before the null check, so a
     * Local category with no roots shows the folder prompt even while items is still null and
     * loading.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val libraryItems = items.value
        // This is null when selectedCategoryId is null or when no category has that id. In that
        // case isLocal is false and the general empty texts are used.
        val selectedCategory = categories.value.firstOrNull { it.id == selectedCategoryId.value }
        // Local is recognised only by an exact, case-sensitive match on the name "Local". A
        // category named "local" takes the general path.
        val isLocal = selectedCategory?.name == "Local"

        if (isLocal && folders.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        ed.b_2.p(),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp),
                        tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                    )
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.library_no_folder_set_title),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.library_no_folder_set_desc),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(16.dp))
                    // The hint card sits between the description and the action button and uses a
                    // translucent secondary container to set it apart.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f),
                        ),
                    ) {
                        NoFolderHintContent()
                    }
                    Spacer(Modifier.height(32.dp))
                    // The button only raises the flag. The folder is actually chosen later through
                    // onAddFolder, after the confirm dialog at the end of invoke is accepted.
                    Button(
                        onClick = { showAddFolderDialog.value = true },
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        SelectFolderButtonContent()
                    }
                }
            }
        } else if (libraryItems == null) {
            // Данные ещё загружаются
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                // A null list means nothing has loaded yet. An empty list is a finished result and
                // falls through to the empty-state branch below.
                CircularProgressIndicator()
            }
        } else if (libraryItems.isEmpty()) {
            // Any non-empty query counts as searching, including one made only of spaces.
            // Searching takes priority over isLocal in the icon, title, description and button
            // chosen below.
            val isSearching = searchQuery.value.isNotEmpty()
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Surface(
                        modifier = Modifier.size(96.dp),
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                    ) {
                        EmptyLibraryIcon(isSearching, isLocal)
                    }
                    Spacer(Modifier.height(24.dp))
                    // For example, a query "abc" with no hits uses library_no_search_results
                    // formatted with "abc". An empty query in the Local category uses
                    // library_empty_local, and in any other category it uses
                    // library_empty_general.
                    val title = if (isSearching) {
                        stringResource(R.string.library_no_search_results, searchQuery.value)
                    } else {
                        stringResource(if (isLocal) R.string.library_empty_local else R.string.library_empty_general)
                    }
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(Modifier.height(8.dp))
                    // This when follows the same priority as the title: the search text first,
                    // then the local text, then the general text.
                    val description = stringResource(
                        when {
                            isSearching -> R.string.library_no_search_results_desc
                            isLocal -> R.string.library_empty_local_desc
                            else -> R.string.library_empty_general_desc
                        }
                    )
                    Text(
                        text = description,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(24.dp))
                    if (isSearching) {
                        // The query is cleared through the view model because searchQuery is
                        // read-only here.
                        TextButton(onClick = { viewModel.setSearchQuery("") }) {
                            ClearSearchButtonContent()
                        }
                    } else if (isLocal) {
                        // The button is disabled while isScanning is true, so a second refresh
                        // cannot be started until that state reports false.
                        OutlinedButton(
                            onClick = { viewModel.refresh() },
                            enabled = !isScanning.value,
                        ) {
                            // ScanButtonContent receives the State itself, not its value, so it
                            // reads the scanning flag on its own.
                            ScanButtonContent(isScanning)
                        }
                        if (folders.value.isEmpty()) {
                            Spacer(Modifier.height(12.dp))
                            TextButton(onClick = { showAddFolderDialog.value = true }) {
                                AddFolderButtonContent()
                            }
                        }
                    }
                }
            }
        } else {
            // 0 колонок означает адаптивную сетку
            val columns = if (gridColumns.value == 0) GridCells.Adaptive(120.dp) else GridCells.Fixed(gridColumns.value)
            // A value of 3 gives exactly three columns, and 0 lets the available width decide,
            // with each cell at least 120dp wide. GridCells.Fixed requires a positive count.
            // gridState comes from the caller, so the scroll position outlives this branch leaving
            // and re-entering composition.
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.padding(padding),
                state = gridState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Items, click handling and selection are all passed through. selectionState stays
                // a State so that the grid items read the current selection themselves.
                libraryGridItems(libraryItems, showItemInfo, viewModel, onItemClick, selectionState)
            }
        }

        if (showCreateCategoryDialog.value) {
            // remember lives only while the dialog is composed, so the typed name resets to an
            // empty string each time the dialog is reopened.
            val categoryName = remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = { showCreateCategoryDialog.value = false },
                confirmButton = { CreateCategoryConfirmButton(viewModel, categoryName, showCreateCategoryDialog) },
                dismissButton = { CreateCategoryDismissButton(showCreateCategoryDialog) },
                title = { CreateCategoryTitle() },
                text = { CategoryNameField(categoryName) },
            )
        }
        // categoryToDelete acts as both the open flag and the payload. Setting it back to null
        // closes the dialog and forgets the category.
        if (categoryToDelete.value != null) {
            AlertDialog(
                onDismissRequest = { categoryToDelete.value = null },
                confirmButton = { DeleteCategoryConfirmButton(viewModel, categoryToDelete) },
                dismissButton = { DeleteCategoryDismissButton(categoryToDelete) },
                title = { DeleteCategoryTitle() },
                text = { DeleteCategoryText(categoryToDelete) },
            )
        }
        // Nothing in the build opens this dialog yet; dismissing it clears showLibraryDialog.
        if (showLibraryDialog.value) {
            showOptionsSheet(viewModel, onDismiss = { showLibraryDialog.value = false })
        }
        if (showManageFoldersDialog.value) {
            // The dialog receives the current folder list and is recomposed with a new list
            // whenever folders changes. Each removal goes through a NavActions built from the view
            // model.
            showRootsDialog(
                folders.value,
                onDismiss = { showManageFoldersDialog.value = false },
                onRemoveRoot = { folder -> NavActions(viewModel, 2)(folder) },
            )
        }
        if (showAddFolderDialog.value) {
            // The flag is cleared before onAddFolder runs, so the confirm dialog is not composed
            // again when the screen recomposes after that callback.
            showConfirmDialog(
                onDismiss = { showAddFolderDialog.value = false },
                onConfirm = {
                    showAddFolderDialog.value = false
                    onAddFolder()
                },
            )
        }
    }
}
