/*
 * Draws the library screen's header: a rounded bar with three modes, followed by up to two
 * horizontal rows of chips. The caller owns every piece of state and passes it in as State
 * holders, so reading `.value` here makes the header recompose when the value changes. The
 * MutableState flags for search, the sort menu and the bottom sheet are switched directly by the
 * buttons here. Library actions such as selection, deletion, the query, sorting and refreshing are
 * sent as method calls on `callbacks` and come back only through the State values.
 */
package app.library.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.library.filter.SortOrder
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity

/**
 * `selectionMode` is a plain Boolean, so the caller decides it and it is independent of
 * `selectedItems`. `isEditing`, `lastClicked` and `listState` are not read here; they are only
 * forwarded as holders to each suggestion.
 */
@Composable
fun LibraryScreen(
    selectionMode: Boolean,
    selectedLibraries: State<Long?>,
    callbacks: LibraryViewModel,

    recentItems: State<List<LibraryRootEntity>>,
    suggestions: State<List<CategoryEntity>>,

    isEditing: State<Long?>,
    selectedItems: State<Set<Long>>,
    searchActive: MutableState<Boolean>,

    searchText: State<String>,
    filterEnabled: MutableState<Boolean>,
    selectedSort: State<SortOrder>,

    entries: State<List<Any>?>,

    showBottomSheet: MutableState<Boolean>,
    isLoading: State<Boolean>,
    lastClicked: MutableState<CategoryEntity?>,
    listState: MutableState<Boolean>
) {
    // `statusBarsPadding` moves the whole header below the system status bar, so the pill and the
    // chip rows never draw under it.
    Column(
        modifier = Modifier.statusBarsPadding()
    ){
        // Pill-shaped bar: tinted while items are selected
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(56.dp)
                .clip(CircleShape)
                .background(
                    if (selectionMode) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.9f)
                    else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
                )
                .border(
                    1.dp,
                    if (selectionMode) MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
                    else MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
                    CircleShape
                )
        ) {
            // The branches are checked in order, so selection mode takes precedence. If
            // `searchActive` is still true while items are selected, the search field is hidden
            // but not reset, and it reappears when `selectionMode` turns false.
            if (selectionMode) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button only calls `clearSelection`. The bar leaves selection mode only
                    // when the caller passes `selectionMode` as false.
                    IconButton(onClick = { callbacks.clearSelection() }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                    // The count is the size of the id set, so each id counts once. For example, a
                    // set of 3 ids is passed as the format argument 3. An empty set while
                    // `selectionMode` is true shows 0.
                    val selectionCount = selectedItems.value.size
                    // `weight(1f)` lets the label take all the width the buttons leave, which
                    // pushes the buttons to the end of the row.
                    Text(
                        text = stringResource(R.string.library_selected_count, selectionCount),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    IconButton(onClick = { callbacks.selectAll() }) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                    IconButton(onClick = { callbacks.deleteSelected() }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            } else if (searchActive.value) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Going back closes the field and also clears the query. Without the second
                    // step, the header would return to the normal bar while results stayed
                    // filtered by text the user can no longer see.
                    IconButton(onClick = {
                        searchActive.value = false
                        callbacks.setSearchQuery("")
                    }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                    // The field is controlled. What the user types goes only to `setSearchQuery`,
                    // and the field shows it once `searchText` changes. All container and
                    // indicator colours are transparent, so the pill background shows through
                    // instead of a filled box.
                    TextField(
                        value = searchText.value,
                        onValueChange = { callbacks.setSearchQuery(it) },
                        modifier = Modifier.weight(1F),
                        placeholder = { Text(stringResource(R.string.library_search_placeholder)) },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                    // The clear button appears only when there is text. Unlike the back button, it
                    // leaves search open.
                    if (searchText.value.isNotEmpty()) {
                        IconButton(onClick = { callbacks.setSearchQuery("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                    // Wrapping the button and `showSortDialog` in one Box keeps them in the same
                    // parent, so whatever that call draws is positioned with the button.
                    Box {
                        // The search bar and the default bar share the same `filterEnabled` flag,
                        // and only one bar exists at a time. So a menu left open survives a switch
                        // between them.
                        IconButton(onClick = { filterEnabled.value = true }) {
                            Icon(Icons.Default.List, contentDescription = null)
                        }
                        // Both menus show the same selectedSort.value as the current choice.
                        showSortDialog(
                            filterEnabled.value,
                            { filterEnabled.value = false },
                            selectedSort.value
                        ) { sort ->
                            callbacks.setSort(sort)
                            // `setSort` runs before the flag is reset, so the choice is sent even
                            // though the menu then closes.
                            filterEnabled.value = false
                        }
                    }
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null list counts as 0 entries. So both a null and an empty list show the
                    // count 0.
                    val size = entries.value?.size ?: 0
                    Text(
                        text = stringResource(R.string.library_entries_count, size),
                        modifier = Modifier.weight(1F),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Opening search only sets the flag. Any query still in `searchText` reappears
                    // in the field.
                    IconButton(onClick = { searchActive.value = true }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                    Box {
                        IconButton(onClick = { filterEnabled.value = true }) {
                            Icon(Icons.Default.List, contentDescription = null)
                        }
                        showSortDialog(
                            filterEnabled.value,
                            { filterEnabled.value = false },
                            selectedSort.value
                        ) { sort ->
                            callbacks.setSort(sort)
                            filterEnabled.value = false
                        }
                    }
                    // The sheet flag is only ever set to true here. Setting it back to false is
                    // left to the code that shows the sheet.
                    IconButton(onClick = { showBottomSheet.value = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = null)
                    }
                    // The button is disabled while `isLoading` is true, so repeated taps cannot
                    // queue more `refresh` calls. The 24dp spinner takes the icon's place at the
                    // same size, so the row does not shift.
                    IconButton(
                        onClick = { callbacks.refresh() },
                        enabled = !isLoading.value
                    ) {
                        if (isLoading.value) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        } else {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                    }
                }
            }
        }

        // Each chip row is omitted entirely when its list is empty. This way its padding leaves no
        // blank band under the bar.
        if (recentItems.value.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `selectedLibraries.value` is read here and passed down as a plain value, so each
                // chip recomposes with the current selection. Because no key is given, items are
                // tracked by position.
                items(recentItems.value) { item ->
                    RecentItemChip(item, selectedLibraries.value, callbacks)
                }
            }
        }

        if (suggestions.value.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp, bottom = 12.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the recent row, this row passes the state holders themselves rather than
                // their values. This lets `SuggestionItem` read and write `isEditing`,
                // `lastClicked` and `listState` directly.
                items(suggestions.value) { item ->
                    SuggestionItem(item, callbacks, isEditing, lastClicked, listState)
                }
            }
        }
    }
}
