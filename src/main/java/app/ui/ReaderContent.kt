/*
 * Draws a manga detail screen's body from state handed in by the caller, and adds on top whichever
 * dialogs are switched on. The class keeps every piece of state and every callback as a
 * constructor value, and invoke reads them during composition, called with the scaffold padding.
 * The main panel goes into either a plain Box or a PullToRefreshBox. Each dialog is then composed
 * only while its Boolean flag, nullable id or nullable text is set. Dialog callbacks close their
 * dialog by writing false or null back into that same MutableState, and pass the user's choice on
 * to the view model or to the navigation lambdas.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ads.showQuotaColorDialog
import app.ads.showRewardDialog
import app.ads.showSettingsDialog
import app.options.BatchOption
import app.ui.DialogComponents.RenameChapterDialog
import app.ui.DialogComponents.RenameDialog
import app.ui.DialogComponents.ShowConfirmDialog
import app.ui.DialogComponents.ShowInfoDialog as InfoDialog
import app.ui.DialogComponents.TextInputDialog
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity

/**
 * The class has no state of its own: the State values are read-only views given by the caller, and
 * the MutableState values are shared with it. Any holder of one of those flags can open or close
 * the matching dialog by writing to it.
 */
class ReaderContent(
    val pullToRefreshDisabled: Boolean,
    val viewModel: MangaDetailViewModel,
    val context: Context,
    val activity: Activity,
    val onBack: () -> Unit,
    val onNavigate: () -> Unit,
    val launcher: ActivityResultLauncher<Any?>,
    val mangaState: MutableState<MangaEntity?>,
    val pagesState: State<Int>,
    val progressState: State<Boolean>,
    val notesState: State<String?>,
    val chaptersState: State<List<ChapterEntity>>,
    val chapterTitleState: State<String?>,
    val isFullscreen: Boolean,
    val ratingState: State<Float>,
    val hasNextState: State<Boolean>,
    val isRefreshingState: State<Boolean>,
    val selectedState: MutableState<Set<Long>>,
    val onPageChange: (Int) -> Unit,
    val onChapterSelect: (Long) -> Unit,
    val showAuthorDialogState: MutableState<Boolean>,
    val showMangaListDialogState: MutableState<Boolean>,
    val inputTextState: MutableState<String?>,
    val showConfirmDialogState: MutableState<Boolean>,
    val bookmarkState: MutableState<Boolean>,
    val showSettingsDialogState: MutableState<Boolean>,
    val showQuotaDialogState: MutableState<Boolean>,
    val adLoadingState: State<Boolean>,
    val showRewardDialogState: MutableState<Boolean>,
    val showMenuDialogState: MutableState<Boolean>,
    val showFilterDialogState: MutableState<Boolean>,
    val showImportDialogState: MutableState<Boolean>,
    val showItemListDialogState: MutableState<Boolean>,
    val itemsState: State<List<Any>>,
    val showOptionDialogState: MutableState<Boolean>,
    val showInfoDialogState: MutableState<Boolean>,
    val infoFlagState: State<Boolean>,
    val mangaListsState: State<List<Any>>,
    val showRenameDialogState: MutableState<Boolean>,
    val showDeleteDialogState: MutableState<Boolean>,
    val showBatchDialogState: MutableState<Boolean>,
    val batchOptionState: State<BatchOption>,
    val batchFlagState: State<Boolean>,
    val renameChapterIdState: MutableState<Long?>,
    val showSaveDialogState: MutableState<Boolean>,
    val saveFlagState: MutableState<Boolean>
) {

    // Must run inside composition. Each read of a State's value here subscribes this call to that
    // state, so flipping any dialog flag recomposes it and adds or drops the dialog.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The panel call is kept in a lambda so the same call can go under either container below
        // without repeating its twenty arguments.
        val content: @Composable () -> Unit = {
            MangaReaderPanel(
                mangaState,
                viewModel,
                pagesState,
                progressState,
                notesState,
                chaptersState,
                chapterTitleState,
                isFullscreen,
                ratingState,
                hasNextState,
                isRefreshingState,
                pullToRefreshDisabled,
                selectedState,
                onPageChange,
                onChapterSelect,
                showAuthorDialogState,
                showMangaListDialogState,
                inputTextState,
                showConfirmDialogState,
                bookmarkState
            )
        }

        // Without pull-to-refresh the content sits in a plain box
        if (pullToRefreshDisabled) {
            Box(
                modifier = Modifier.padding(padding),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        } else {
            // The indicator follows isRefreshingState, and a pull only asks the view model to
            // refresh. The spinner stays until that state reads false again.
            PullToRefreshBox(
                isRefreshing = isRefreshingState.value,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier.padding(padding)
            ) {
                content()
            }
        }

        // Here and in the dialogs below, closing means writing false or null back to the state
        // that opened the dialog, which removes it on the next composition.
        if (showSettingsDialogState.value) {
            showSettingsDialog(
                { showSettingsDialogState.value = false },
                {
                    showSettingsDialogState.value = false
                    openAppSettings(context)
                }
            )
        }

        // The last argument is the inverse of adLoadingState, so it is true only while that state
        // reads false. The third callback closes the dialog and leaves through onBack.
        if (showQuotaDialogState.value) {
            showQuotaColorDialog(
                { showQuotaDialogState.value = false },
                {
                    showQuotaDialogState.value = false
                    // Retry gets both the Activity and the Context the screen was built with,
                    // after the dialog has been closed.
                    viewModel.onErrorRetry(activity, context)
                },
                {
                    showQuotaDialogState.value = false
                    onBack()
                },
                !adLoadingState.value
            )
        }

        if (showRewardDialogState.value) {
            showRewardDialog(
                { showRewardDialogState.value = false },
                {
                    showRewardDialogState.value = false
                    // As with the quota dialog, the flag is cleared before the view model's reward
                    // retry runs, and the third callback leaves through onBack.
                    viewModel.onRewardRetry(activity, context)
                },
                {
                    showRewardDialogState.value = false
                    onBack()
                }
            )
        }

        // The menu's entries only raise the flags of other dialogs or call onMenuAction. The menu
        // itself closes only through its first callback. The last argument tells it whether
        // itemsState holds any entries right now.
        if (showMenuDialogState.value) {
            MenuDialog(
                { showMenuDialogState.value = false },
                { showFilterDialogState.value = true },
                { showImportDialogState.value = true },
                { showItemListDialogState.value = true },
                { viewModel.onMenuAction() },
                itemsState.value.isNotEmpty()
            )
        }

        if (showOptionDialogState.value) {
            OptionDialog(
                { showOptionDialogState.value = false },
                { option, enabled ->
                    showOptionDialogState.value = false
                    // The option dialog is closed before the chosen option and its enabled value
                    // go to the view model.
                    viewModel.onOptionSelected(option, enabled)
                }
            )
        }

        if (showInfoDialogState.value) {
            // The second argument is read from infoFlagState on each composition, so the open
            // dialog follows that state when it changes.
            InfoDialog(
                { showInfoDialogState.value = false },
                infoFlagState.value
            )
        }

        if (showFilterDialogState.value) {
            FilterDialog(
                { showFilterDialogState.value = false },
                { sortBy, ascending, status, genre, query ->
                    showFilterDialogState.value = false
                    // All five filter values go to the view model unchanged, after the dialog is
                    // closed.
                    viewModel.applyFilter(sortBy, ascending, status, genre, query)
                }
            )
        }

        // Both conditions must hold. If the flag is true and itemsState is empty, nothing shows
        // and the flag stays true. For example, with the flag set and 0 items nothing appears, but
        // once the list grows to 3 the dialog opens with those 3.
        if (showItemListDialogState.value && itemsState.value.isNotEmpty()) {
            ItemListDialog(
                itemsState.value,
                { showItemListDialogState.value = false }
            )
        }

        if (showImportDialogState.value) {
            ImportDialog(
                { showImportDialogState.value = false },
                { source, name, overwrite ->
                    showImportDialogState.value = false
                    // Source, name and overwrite choice are passed straight to the view model's
                    // import after the dialog closes.
                    viewModel.importFiles(source, name, overwrite)
                }
            )
        }

        if (showMangaListDialogState.value) {
            // The manga is read into a local so the null check can smart-cast it. With no manga
            // loaded, the flag stays set and nothing is shown.
            val manga = mangaState.value
            if (manga != null) {
                // This dialog stays open while lists are added to, removed from or created,
                // because none of those three callbacks clears its flag.
                MangaListDialog(
                    manga,
                    mangaListsState.value,
                    { showMangaListDialogState.value = false },
                    { viewModel.addToList(it) },
                    { viewModel.removeFromList(it) },
                    { viewModel.createList(it) }
                )
            }
        }

        // A non-null string serves as both the open flag and the dialog's starting text. Setting
        // it to null closes the dialog and clears the text in one write.
        val inputText = inputTextState.value
        if (inputText != null) {
            TextInputDialog(
                inputText,
                { inputTextState.value = null },
                {
                    // The confirm callback takes no argument, so what is submitted is inputText as
                    // captured in this composition, along with the current manga, which may be
                    // null. The state is cleared only after that call.
                    viewModel.submitText(mangaState.value, inputText)
                    inputTextState.value = null
                }
            )
        }

        if (showRenameDialogState.value) {
            val manga = mangaState.value
            if (manga != null) {
                // The manga captured in this composition is the one renamed, even if mangaState
                // changes before confirm. The view model is called before the flag is cleared.
                RenameDialog(
                    manga.title,
                    { showRenameDialogState.value = false },
                    { title ->
                        viewModel.renameManga(manga, title)
                        showRenameDialogState.value = false
                    }
                )
            }
        }

        if (showAuthorDialogState.value) {
            val manga = mangaState.value
            if (manga != null) {
                // A null author is shown in the dialog as an empty string.
                EditAuthorDialog(
                    manga.author ?: "",
                    { showAuthorDialogState.value = false },
                    { author ->
                        viewModel.updateAuthor(manga, author)
                        showAuthorDialogState.value = false
                    }
                )
            }
        }

        if (showDeleteDialogState.value) {
            // The dialog gets the number of selected ids. Deletion runs only after the dialog is
            // closed.
            DeleteSelectedDialog(
                selectedState.value.size,
                { showDeleteDialogState.value = false },
                {
                    showDeleteDialogState.value = false
                    viewModel.deleteSelected()
                }
            )
        }

        if (showConfirmDialogState.value) {
            ShowConfirmDialog(
                { showConfirmDialogState.value = false },
                {
                    showConfirmDialogState.value = false
                    // Closing comes before the view model's confirm, the same order used by the
                    // delete dialog.
                    viewModel.confirm()
                }
            )
        }

        if (showBatchDialogState.value) {
            // There are three exits. The first closes the dialog and goes back through onBack. The
            // second only closes it. The third closes it, calls runBatch with the chosen option
            // and flag, and then calls onNavigate, so the batch call always comes before
            // navigation.
            BatchActionDialog(
                selectedState.value.size,
                batchOptionState.value,
                batchFlagState.value,
                {
                    showBatchDialogState.value = false
                    onBack()
                },
                { showBatchDialogState.value = false },
                { option, flag ->
                    showBatchDialogState.value = false
                    viewModel.runBatch(option, flag)
                    onNavigate()
                }
            )
        }

        val chapterId = renameChapterIdState.value
        if (chapterId != null) {
            // The id is looked up in the current chapter list. If no chapter matches, for example
            // id 42 in a list without it, nothing shows and the id stays set, so the dialog
            // appears if that chapter arrives later.
            val chapter = chaptersState.value.find { it.id == chapterId }
            if (chapter != null) {
                RenameChapterDialog(
                    chapter,
                    { renameChapterIdState.value = null },
                    { name ->
                        viewModel.renameChapter(chapterId, name)
                        // The id is cleared only after renameChapter has received the captured id
                        // and the new name.
                        renameChapterIdState.value = null
                    }
                )
            }
        }

        if (showSaveDialogState.value) {
            // The second callback starts the export with the launcher, and the third shares a
            // backup using the context, both after the dialog is closed. saveFlagState is passed
            // as read in this composition.
            SaveOptionsDialog(
                { showSaveDialogState.value = false },
                {
                    showSaveDialogState.value = false
                    launchExport(launcher)
                },
                {
                    showSaveDialogState.value = false
                    shareBackup(context)
                },
                saveFlagState.value
            )
        }
    }

}
