package app.library.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LibraryBooks
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.nav.NavActions
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlinx.coroutines.launch

/*
 * The parts of the library screen that LibraryScreen.kt and LibraryContent.kt call and that exist
 * nowhere in the first commit (the minified screen they were read from is lost), each written from
 * its call site with the view model's members, the first-commit actions (MangaClickHandler,
 * NavActions) and the app's strings.
 */

/** A library folder's chip: it filters the list to that folder's manga, a second tap clears it. */
@Composable
fun RecentItemChip(item: LibraryRootEntity, selectedRootId: Long?, callbacks: LibraryViewModel) {
    FilterChip(
        selected = item.id == selectedRootId,
        onClick = { callbacks.mutableCategoryId.value = if (item.id == selectedRootId) null else item.id },
        label = { Text(item.displayName) },
    )
}

/**
 * A category's chip: a tap shows that category (a second tap all manga), kept in
 * "last_category_id"; a long press opens its menu: a new category, and deleting it unless it is a
 * system category.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SuggestionItem(
    item: CategoryEntity,
    callbacks: LibraryViewModel,
    selectedCategoryId: State<Long?>,
    categoryToDelete: MutableState<CategoryEntity?>,
    showCreateCategoryDialog: MutableState<Boolean>,
) {
    val selected = selectedCategoryId.value == item.id
    val menu = remember { mutableStateOf(false) }
    Box {
        Surface(
            modifier = Modifier.combinedClickable(
                onClick = {
                    val id = if (selected) null else item.id
                    callbacks.mutableLastCategoryId.value = id
                    callbacks.appSettings.edit().putLong("last_category_id", id ?: -1L).apply()
                },
                onLongClick = { menu.value = true },
            ),
            shape = RoundedCornerShape(8.dp),
            color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
            tonalElevation = 1.dp,
        ) {
            Text(item.name, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), style = MaterialTheme.typography.labelLarge)
        }
        DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
            DropdownMenuItem(text = { Text(stringResource(R.string.library_new_category)) }, onClick = {
                menu.value = false
                showCreateCategoryDialog.value = true
            })
            if (!item.isSystem) {
                DropdownMenuItem(text = { Text(stringResource(R.string.action_delete)) }, onClick = {
                    menu.value = false
                    categoryToDelete.value = item
                })
            }
        }
    }
}

/** The library's manga as covers; a tap opens one (or toggles it while selecting), a long press selects. */
fun LazyGridScope.libraryGridItems(
    items: List<Any>,
    selectionMode: Boolean,
    viewModel: LibraryViewModel,
    onItemClick: (Any) -> Unit,
    selectionState: State<Set<Long>>,
) {
    items(items, key = { (it as MangaEntity).id }) { item ->
        val manga = item as MangaEntity
        showMangaItem(
            manga,
            manga.id in selectionState.value,
            { MangaClickHandler(selectionMode, viewModel, manga, onItemClick).invoke() },
            { viewModel.toggleSelection(manga.id) },
        )
    }
}

@Composable
fun NoFolderHintContent() {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(stringResource(R.string.library_add_folder_guide_title), style = MaterialTheme.typography.titleSmall)
        Text(stringResource(R.string.library_add_folder_guide_desc), style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun SelectFolderButtonContent() {
    Text(stringResource(R.string.library_select_folder))
}

@Composable
fun EmptyLibraryIcon(isSearching: Boolean, isLocal: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            if (isSearching) Icons.Default.Search else if (isLocal) ed.b_2.p() else Icons.Default.LibraryBooks,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
fun ClearSearchButtonContent() {
    Text(stringResource(R.string.action_clear_search))
}

@Composable
fun ScanButtonContent(isScanning: State<Boolean>) {
    Text(stringResource(if (isScanning.value) R.string.action_scanning else R.string.action_scan_now))
}

@Composable
fun AddFolderButtonContent() {
    Icon(ed.b_2.p(), contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(stringResource(R.string.action_add_folder))
}

/** Creates the category through NavActions' kind 0 (never one named "Browser"); a blank name does nothing. */
@Composable
fun CreateCategoryConfirmButton(viewModel: LibraryViewModel, categoryName: MutableState<String>, show: MutableState<Boolean>) {
    TextButton(onClick = {
        if (categoryName.value.isNotBlank()) {
            NavActions(viewModel, 0)(categoryName.value.trim())
            show.value = false
        }
    }) {
        Text(stringResource(R.string.action_create))
    }
}

@Composable
fun CreateCategoryDismissButton(show: MutableState<Boolean>) {
    TextButton(onClick = { show.value = false }) {
        Text(stringResource(R.string.action_cancel))
    }
}

@Composable
fun CreateCategoryTitle() {
    Text(stringResource(R.string.library_new_category_title))
}

/** The new category's name; of a fixed width (one that follows the dialog's never settles under Robolectric). */
@Composable
fun CategoryNameField(categoryName: MutableState<String>) {
    OutlinedTextField(
        value = categoryName.value,
        onValueChange = { categoryName.value = it },
        modifier = Modifier.width(200.dp),
        label = { Text(stringResource(R.string.library_category_name_label)) },
        singleLine = true,
    )
}

/** Deletes the category; the list forgets it as the selected one once it is gone. */
@Composable
fun DeleteCategoryConfirmButton(viewModel: LibraryViewModel, categoryToDelete: MutableState<CategoryEntity?>) {
    TextButton(onClick = {
        val category = categoryToDelete.value
        if (category != null && !category.isSystem) {
            viewModel.viewModelScope.launch { viewModel.categoryDao.deleteCategory(category) }
        }
        categoryToDelete.value = null
    }) {
        Text(stringResource(R.string.action_delete))
    }
}

@Composable
fun DeleteCategoryDismissButton(categoryToDelete: MutableState<CategoryEntity?>) {
    TextButton(onClick = { categoryToDelete.value = null }) {
        Text(stringResource(R.string.action_cancel))
    }
}

@Composable
fun DeleteCategoryTitle() {
    Text(stringResource(R.string.library_delete_category_title))
}

@Composable
fun DeleteCategoryText(categoryToDelete: MutableState<CategoryEntity?>) {
    Text(stringResource(R.string.library_delete_category_message, categoryToDelete.value?.name ?: ""))
}

/** MangaCover's selection badge (LibrarySingletons exists nowhere). */
object LibrarySingletons {
    val selectedBadge: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Icon(Icons.Default.Check, contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
        }
    }
}
