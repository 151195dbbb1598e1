package app.nav

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.eldetia.komxreader.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.library.ui.LibraryViewModel
import app.reader.ui.BrowserViewModel
import app.settings.SettingsViewModel
import com.eldetia.komxreader.ui.browser.BrowserRoute

/**
 * MainContentLambda's body (see MainContentLambda.java): the navigation host of ReaderScreenContent2's
 * variant 0, on the graph of ReaderNavGraph, started at the browser and filling the space inside the
 * scaffold's padding; the graph is rebuilt only when one of its inputs changes. While dialogVisible
 * is set (by the selection bar's delete), the variant's confirm dialog asks to delete the selected
 * manga: its confirm button is StartupActions' kind 0 (the selection deleted, its count in a
 * snackbar), its text and dismiss button those of LibraryContentLambda's kinds 3 and 2. While
 * inputDialogVisible is set (by the selection bar's merge), the variant's folder-name dialog asks
 * for the new folder's name: its confirm button runs FolderNameAction's mode 0 (the selection
 * merged into that folder by MangaMergeWorker), its label is ComposeSwitchLambda's slot 0; its
 * text, MangaDetailLambda's kind 0 in the variant (its field is declared only), counts the selection
 * above a name field (of a fixed width: one that follows the dialog's never settles under
 * Robolectric). Its title and the field's label exist nowhere: the merge and title labels stand in.
 */
@Composable
fun MainContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    libraryViewModel: LibraryViewModel,
    browserViewModel: BrowserViewModel,
    settingsViewModel: SettingsViewModel,
    dialogVisible: MutableState<Boolean>,
    selection: State<Set<Long>>,
    scope: CoroutineScope,
    context: Context,
    snackbarHostState: SnackbarHostState,
    inputDialogVisible: MutableState<Boolean>,
) {
    val graph = remember(innerPadding, libraryViewModel, navController, browserViewModel, settingsViewModel) {
        ReaderNavGraph(innerPadding, libraryViewModel, navController, browserViewModel, settingsViewModel)
    }
    NavHost(navController, startDestination = BrowserRoute, modifier = Modifier.fillMaxSize(), builder = graph)
    if (dialogVisible.value) {
        val onDismiss = remember(dialogVisible) { { dialogVisible.value = false } }
        val onConfirm = remember(libraryViewModel, scope, selection, dialogVisible, snackbarHostState, context) {
            StartupActions(libraryViewModel, scope, selection, dialogVisible, snackbarHostState, context, 0)
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.action_delete)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
            icon = { Icon(Icons.Default.Delete, contentDescription = null) },
            title = { Text(stringResource(R.string.action_delete)) },
            text = { Text(stringResource(R.string.main_delete_message, selection.value.size)) },
        )
    }
    if (inputDialogVisible.value) {
        val input = remember { mutableStateOf("") }
        val onDismiss = remember(inputDialogVisible) { { inputDialogVisible.value = false } }
        val onConfirm = remember(libraryViewModel, input, inputDialogVisible) {
            FolderNameAction(libraryViewModel, input, inputDialogVisible, 0)
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_merge)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.action_merge)) },
            text = {
                Column {
                    Text(stringResource(R.string.main_merge_desc, selection.value.size))
                    Spacer(Modifier.height(16.dp))
                    OutlinedTextField(
                        input.value, { input.value = it }, Modifier.width(200.dp),
                        label = { Text(stringResource(R.string.manga_title_label)) }, singleLine = true,
                    )
                }
            },
        )
    }
}

/**
 * The main scaffold's snackbar host: app.nav.SwitchLambda's kind 0 (app/nav/SwitchLambda.kt, a
 * merged group of 30 kinds that is not in the build), which shows the snackbars of the host state
 * it holds. MainScreen is pointed at SwitchLambda when it compiles. (A composable lambda with no
 * parameter: rememberComposableLambda may hold it as its block, which it may not for one with
 * parameters; the content lambdas with parameters are Java classes.)
 */
@Suppress("UNUSED_PARAMETER")
fun SnackbarHostLambda(hostState: Any, kind: Int): @Composable () -> Unit = {
    SnackbarHost(hostState as SnackbarHostState)
}
