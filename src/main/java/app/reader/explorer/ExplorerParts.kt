package app.reader.explorer

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldetia.komxreader.R

/*
 * The names app.reader.ui.CustomSourceListContent (the custom sources as a list, with a folder
 * prompt) calls, which exist nowhere in the recovered code, written from that call alone (its item
 * rows, explorerItems, are in app/reader/ui/BrowserScreens.kt). Nothing shows that list yet: the Browser tab shows the sources grid (CustomSourceGridContent).
 */

/** What the list hands its items to go on with; the call passes it through. */
interface ExplorerNavigator

/** The prompt shown when there are no sources and no folder yet: a button that picks one. */
@Composable
fun PickFolderPrompt(onPick: () -> Unit) {
    TextButton(onClick = onPick) { Text(stringResource(R.string.library_select_folder)) }
}
