/*
 * Draws either a row of action buttons or a bottom app bar holding that row, chosen by mode. In
 * the bar case the function calls itself with mode 0, so one composable yields both the container
 * and its content. The buttons do not open dialogs or menus themselves: they write to MutableState
 * holders passed in by the caller, or call the view model. The caller then reacts to those flags.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Mode 0 draws the row of action buttons; any other mode draws the bottom bar that hosts that row.
@Composable
fun BottomAppBarContent(
    scaffoldState: State<Any?>,
    onAction: () -> Unit,
    viewModel: MangaDetailViewModel,
    selectedIds: MutableState<Set<Long>>,
    confirmDialogVisible: MutableState<Boolean>,
    sortMenuVisible: MutableState<Boolean>,
    filterMenuVisible: MutableState<Boolean>,
    renameChapterId: MutableState<Long?>,
    mode: Int,
) {
            if (mode == 0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The check is against true, so null or any non-Boolean value takes the else
                    // branch and shows the confirm dialog instead of calling onAction.
                    IconButton(onClick = {
                        if (scaffoldState.value == true) {
                            onAction()
                        } else {
                            confirmDialogVisible.value = true
                        }
                    }, content = ShareIcon)
                    IconButton(onClick = { viewModel.startColorize() }, content = DeleteIcon)
                    IconButton(onClick = { sortMenuVisible.value = true }, content = EditIcon)
                    IconButton(onClick = { filterMenuVisible.value = true }, content = InfoIcon)
                    // This button appears only when exactly one id is selected, because it hands
                    // that single id to renameChapterId; first() cannot throw here since the size
                    // is 1.
                    if (selectedIds.value.size == 1) {
                        IconButton(onClick = { renameChapterId.value = selectedIds.value.first() }, content = StarIcon)
                    }
                }
            } else {
                // navigationBarsPadding lifts the bar above the system navigation bar.
                BottomAppBar(
                    modifier = Modifier.navigationBarsPadding(),
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    contentPadding = PaddingValues(horizontal = 4.dp)
                ) {
                    // The hard-coded 0 ends the recursion at one level. Passing any non-zero mode
                    // here would nest bars without end.
                    BottomAppBarContent(
                        scaffoldState,
                        onAction,
                        viewModel,
                        selectedIds,
                        confirmDialogVisible,
                        sortMenuVisible,
                        filterMenuVisible,
                        renameChapterId,
                        0
                    )
                }
            }
}
