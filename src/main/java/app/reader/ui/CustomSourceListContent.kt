/*
 * Hosts two views of browser sources. CustomSourceGridContent lays out the source tiles and shows
 * two dialogs driven by caller state: showAddDialog opens the add form, and a non-null
 * selectedSource opens a removal confirmation. Each dialog's confirm action calls the view model
 * and then resets its state. CustomSourceListContent picks one of three bodies from loading,
 * sources and pickedUri, checked in that order.
 */
package app.reader.ui

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reader.explorer.ExplorerNavigator
import app.reader.explorer.PickFolderPrompt
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity

/** Grid of browser sources with the add-source dialog and the dialog for a selected custom source. */
@Composable
internal fun CustomSourceGridContent(
    padding: PaddingValues,
    sources: List<Any>,
    onOpen: (Any) -> Unit,
    customSources: State<List<BrowserCustomSourceEntity>>,
    viewModel: BrowserViewModel,
    showAddDialog: MutableState<Boolean>,
    selectedSource: MutableState<BrowserCustomSourceEntity?>,
) {
    // Adaptive columns fit as many tiles of at least 160dp as the width allows; for example, a
    // 400dp width minus 32dp of content padding gives (368 + 16) / (160 + 16) = 2 columns,
    // ignoring the outer padding.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(160.dp),
        modifier = Modifier.padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The dialog states are handed to the items, and the dialogs below react only to changes
        // in those states.
        browserSourceItems(sources, onOpen, showAddDialog, customSources, selectedSource)
    }
    if (showAddDialog.value) {
        // The dialog closes only through dismiss or confirm, and each of these resets
        // showAddDialog to false.
        AddCustomSourceDialog(
            onDismiss = { showAddDialog.value = false },
            onConfirm = { name, url ->
                viewModel.addCustomSource(name, url)
                showAddDialog.value = false
            },
        )
    }
    // Copied into a local val so the lambdas below see a smart-cast, non-null value and remove
    // exactly the source that opened the dialog.
    val source = selectedSource.value
    if (source != null) {
        // OK removes the selected source through the view model and then clears the selection;
        // Cancel or dismissing only clears the selection and keeps the source.
        AlertDialog(
            onDismissRequest = { selectedSource.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.removeCustomSource(source)
                    selectedSource.value = null
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { selectedSource.value = null }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.browser_section_custom)) },
            text = { Text(source.name) },
        )
    }
}

/** Loading indicator, folder picker prompt, or the list of sources. */
@Composable
internal fun CustomSourceListContent(
    padding: PaddingValues,
    sources: State<List<BrowserCustomSourceEntity>>,
    onSelect: (BrowserCustomSourceEntity) -> Unit,
    pickedUri: State<Uri?>,
    navigator: ExplorerNavigator,
    loading: State<Boolean>,
    launcher: ActivityResultLauncher<Uri?>,
) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Order matters here: loading wins even when sources exist, and the prompt shows only when
        // the list is empty and no folder Uri has been picked. For example, no sources with a
        // picked Uri falls through to an empty LazyColumn.
        when {
            loading.value -> CircularProgressIndicator(Modifier.align(Alignment.Center))

            // The launcher is started with a null input Uri.
            sources.value.isEmpty() && pickedUri.value == null -> PickFolderPrompt(
                onPick = { launcher.launch(null) },
            )

            else -> LazyColumn(Modifier.fillMaxSize()) {
                explorerItems(sources, onSelect, navigator)
            }
        }
    }
}
