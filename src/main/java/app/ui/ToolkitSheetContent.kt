/*
 * Builds the toolkit bottom sheet body as a callable object: the caller constructs it with action
 * callbacks, a visibility state and a flag, then invokes it inside the sheet's column scope. A
 * header row holds the title and a close button that writes false to the shared sheetVisible
 * state. Each action row runs its own callback and then onDismiss. The review-results row is shown
 * only when showReviewResults is true, so the sheet lists either three or four actions.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentPasteGo
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.copy.DetectCopyIcon
import app.icons.stitch.StitchIcon
import com.eldetia.komxreader.R

/**
 * All inputs are fixed at construction, so a change to showReviewResults needs a new instance;
 * sheetVisible is the only value this class writes.
 */
internal class ToolkitSheetContent(
    private val runSmartStitch: () -> Unit,
    private val onDismiss: () -> Unit,
    private val runDetectCopy: () -> Unit,
    private val showReviewResults: Boolean,
    private val runReviewResults: () -> Unit,
    private val runPasteInpaint: () -> Unit,
    private val sheetVisible: MutableState<Boolean>
) {
    // Content of the toolkit ModalBottomSheet; every action also dismisses the sheet.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // spacedBy puts 8dp between every child, the Spacer included, and the 32dp bottom padding
        // keeps the last action off the sheet's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.toolkit_sheet_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                // Only flips sheetVisible; unlike the action rows, it does not call onDismiss.
                IconButton(onClick = { sheetVisible.value = false }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
            // With the column's 8dp spacing on both sides, this gives 8 + 8 + 8 = 24dp between the
            // header and the first action.
            Spacer(Modifier.height(8.dp))
            // The action callback runs before onDismiss, so the action starts while the sheet is
            // still marked visible.
            ToolkitActionItem(
                stringResource(R.string.smart_stitch_title),
                stringResource(R.string.toolkit_smart_stitch_desc),
                StitchIcon,
                { runSmartStitch(); onDismiss() }
            )
            ToolkitActionItem(
                stringResource(R.string.toolkit_detect_copy_title),
                stringResource(R.string.toolkit_detect_copy_desc),
                DetectCopyIcon,
                { runDetectCopy(); onDismiss() }
            )
            // When false, only three actions remain and Paste/inpaint sits directly under Detect
            // copy.
            if (showReviewResults) {
                // Uses the same StitchIcon as the Smart Stitch row.
                ToolkitActionItem(
                    stringResource(R.string.toolkit_review_results_title),
                    stringResource(R.string.toolkit_review_results_desc),
                    StitchIcon,
                    { runReviewResults(); onDismiss() }
                )
            }
            ToolkitActionItem(
                stringResource(R.string.toolkit_paste_inpaint_title),
                stringResource(R.string.toolkit_paste_inpaint_desc),
                Icons.Filled.ContentPasteGo,
                { runPasteInpaint(); onDismiss() }
            )
        }
    }
}
