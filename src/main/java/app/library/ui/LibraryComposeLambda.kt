/*
 * Bundles five Compose bodies into one callable object. The constructor's kind selects a branch,
 * and first and second carry that branch's captured values, cast without checks to whatever type
 * the branch expects. Kinds 0 and 3 draw filter chips, kind 1 fills a dropdown with radio items,
 * kind 2 lists tag surfaces, kind 4 is an OK button that enqueues an inpaint job, and any other
 * kind renders a subscription button label or spinner. Callers must pair each kind with matching
 * argument types.
 */
package app.library.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.ExistingWorkPolicy
import app.settings.SubscriptionUiState
import app.ui.MangaDetailTab
import app.ui.MangaDetailViewModel

/**
 * Holds several small lambdas; [kind] picks which one runs.
 */
internal class LibraryComposeLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) {

    /**
     * p1, p2 and p3 are read only by kind 4; every other branch ignores them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
                val viewModel = first as LibraryViewModel
                val showAddCategoryDialog = second as State<Long?>
                // The chip shows as selected only while the observed Long? state is null, so any
                // id value unselects it.
                val isUncategorizedSelected = showAddCategoryDialog.value == null
                // Clicking calls insertPlaceholder on the view model; the chip's selected look
                // depends only on the state above, not on the click.
                FilterChip(
                    selected = isUncategorizedSelected,
                    onClick = { viewModel.insertPlaceholder() },
                    label = {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.eldetia.komxreader.R.string.library_new_category))
                    },
                    shape = RoundedCornerShape(12.dp),
                )
            }

            1 -> {
                val onOptionSelected = first as (LibraryMenuOption) -> Unit
                val selectedOption = second as LibraryMenuOption
                // One item per enum entry in declaration order. Each radio button has no click
                // handler of its own, so a tap on the row reports the option and the radio only
                // reflects equality with selectedOption.
                LibraryMenuOption.entries.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.name) },
                        onClick = { onOptionSelected(option) },
                        leadingIcon = { RadioButton(selected = option == selectedOption, onClick = null) },
                    )
                }
            }

            2 -> {
                val items = first as List<String>
                val onClick = second as (String) -> Unit
                items.forEach { tag ->
                    val isBrowserTag = tag.startsWith("Browser", true)
                    val color =
                        if (isBrowserTag) {
                            MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f)
                        } else {
                            androidx.compose.material3.MaterialTheme.colorScheme.surface
                        }
                    Surface(
                        onClick = { if (!isBrowserTag) onClick(tag) },
                        shape = RoundedCornerShape(8.dp),
                        color = color,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)),
                    ) {
                        Text(tag)
                    }
                }
            }

            3 -> {
                val viewModel = first as MangaDetailViewModel
                val selectedTab = second as State<MangaDetailTab?>
                // The row scrolls horizontally, so all tabs stay reachable when they are wider
                // than the screen.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A chip appears for each tab; a null selected state leaves every chip
                    // unselected, and a click only forwards the page to selectTab.
                    MangaDetailTab.entries.forEach { page ->
                        FilterChip(
                            selected = selectedTab.value == page,
                            onClick = { viewModel.selectTab(page) },
                            label = { Text(page.name) },
                        )
                    }
                }
            }

            4 -> {
                val viewModel = first as MangaDetailViewModel
                val showInpaintDialog = second as MutableState<Boolean>
                // Font name, strict wrap and bold come in through p1 to p3 and are copied into the
                // work input unchanged.
                val fontName = p1 as String
                val strictWrap = p2 as Boolean
                val isBold = p3 as Boolean
                // The dialog is closed on every click. Work is enqueued only when a manga is
                // loaded and at least one chapter id is selected; otherwise nothing else happens.
                androidx.compose.material3.TextButton(onClick = {
                val manga = viewModel.mangaFlow.value
                if (manga != null) {
                    val selectedIds = viewModel.selectedIdsFlow.value.toLongArray()
                    if (selectedIds.isNotEmpty()) {
                        val scheduler = viewModel.textProcessingScheduler
                        // The job input carries the mode string "INPAINT", the selected chapter
                        // ids, the manga URL as root URI and the three text options.
                        val inputData =
                            androidx.work.Data.Builder()
                                .putString("KEY_MODE", "INPAINT")
                                .putLongArray("KEY_CHAPTER_IDS", selectedIds)
                                .putString("KEY_MANGA_ROOT_URI", manga.url)
                                .putString("KEY_FONT_NAME", fontName)
                                .putBoolean("KEY_STRICT_WRAP", strictWrap)
                                .putBoolean("KEY_IS_BOLD", isBold)
                                .build()

                        val request =
                            androidx.work.OneTimeWorkRequestBuilder<com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker>()
                                .setInputData(inputData)
                                .addTag("manga_text_processor_tag")
                                .build()

                        // With KEEP, if unique work under this name is already pending or running,
                        // this request is dropped.
                        scheduler.workManager.enqueueUniqueWork(scheduler.uniqueWorkName, ExistingWorkPolicy.KEEP, request)
                        // The selection is cleared once the request has been handed to
                        // WorkManager, even when KEEP discarded it.
                        viewModel.clearSelection()
                    }
                }
                showInpaintDialog.value = false
                }) {
                    Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            }

            else -> {
                val selectedPlan = first as MutableState<String>
                val loading = second as State<SubscriptionUiState>
                // While the subscription state is loading, a small spinner replaces the label.
                if (loading.value.isLoading) {
                    androidx.compose.material3.CircularProgressIndicator(
                        modifier = androidx.compose.ui.Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                    )
                } else {
                    // "permanent" maps to the lifetime label and "yearly" to the yearly label; any
                    // other value, including an empty or unknown plan, falls back to the monthly
                    // label.
                    val fallbackText =
                        when (selectedPlan.value) {
                            "permanent" -> com.eldetia.komxreader.R.string.sub_btn_get_lifetime
                            "yearly" -> com.eldetia.komxreader.R.string.sub_btn_start_yearly
                            else -> com.eldetia.komxreader.R.string.sub_btn_start_monthly
                        }
                    androidx.compose.material3.Text(
                        androidx.compose.ui.res.stringResource(fallbackText),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
        }
    }
}
