package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableIntStateOf
import app.nav.MangaTagsOcrContent
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.dialogs.showQuotaColorDialog
import app.dialogs.showSettingsDialog
import app.dialogs.showTransLockDialog
import app.nav.SettingsContentLambda
import app.settings.SettingsViewModel
import update.ColorizerMode
import app.reader.ui.TagDeleteDescription
import app.reader.ui.ToggleTagAction
import com.eldetia.komxreader.R
import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity

/*
 * The helpers DialogComponents calls that exist nowhere in the recovered code, written from their
 * call sites: the detail screen's top bar, bottom bar, button and content, and the dialogs' labels.
 * Of the colorize, OCR and ad parts they are handed, the colorize action with its mode picker, the
 * OCR tools sheet, the quota and translation-lock dialogs and the time-verification prompt are
 * drawn; the translation and download parts (other areas) are not.
 */

/** A manga's tags as the detail screen splits them: trimmed, blanks dropped. */
private fun tagList(manga: MangaEntity) = manga.tags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

/** On entering the screen (MangaDetailScreen's first effect): the ads area's part, not joined. */
@Suppress("UNUSED_PARAMETER")
fun onScreenEntered(activity: Activity?) {}

/**
 * The screen's events: the dialogs they raise (retry, chunks, OCR, permission, reader settings,
 * info) belong to the OCR and reader areas, whose events are not in UiEvent yet.
 */
@Suppress("UNUSED_PARAMETER")
fun onDetailEvent(
    event: UiEvent, showRetryDialog: MutableState<Boolean>, showChunksDialog: MutableState<Boolean>,
    showOcrDialog: MutableState<Boolean>, showPermissionDialog: MutableState<Boolean>,
    showReaderSettings: MutableState<Boolean>, showInfoDialog: MutableState<Boolean>
) {}

/** The rewarded-ad result and request (the ads area): not joined. */
@Suppress("UNUSED_PARAMETER")
fun MangaDetailViewModel.onActivityResult(resultCode: Int, activity: Activity?) {}

@Suppress("UNUSED_PARAMETER")
fun MangaDetailViewModel.requestDownload(
    context: Context, activity: Activity?, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isLaunchingAd: MutableState<Boolean>, showAdPrompt: MutableState<Boolean>
) {}

/** The top bar: the manga's title with back and menu, or the selection's count with select all and clear. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MangaDetailTopBar(
    isSelectionMode: Boolean, scrollBehavior: TopAppBarScrollBehavior, selectedIds: Set<Long>,
    viewModel: MangaDetailViewModel, chapters: List<ChapterEntity>, manga: MangaEntity?,
    showMenu: MutableState<Boolean>, onBack: () -> Unit
) {
    if (isSelectionMode) {
        TopAppBar(
            title = { Text(stringResource(R.string.library_selected_count, selectedIds.size)) },
            navigationIcon = {
                IconButton(onClick = { viewModel.clearSelection() }) { Icon(Icons.Filled.Close, stringResource(R.string.action_clear_selection)) }
            },
            actions = {
                IconButton(onClick = { viewModel.selectAll() }) { Icon(Icons.Filled.SelectAll, stringResource(R.string.action_select_all)) }
            },
            scrollBehavior = scrollBehavior
        )
    } else {
        TopAppBar(
            title = { Text(manga?.title ?: "", maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
            },
            actions = {
                IconButton(onClick = { showMenu.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.action_sort)) }
            },
            scrollBehavior = scrollBehavior
        )
    }
}

/**
 * The selection's actions: delete (after the confirm dialog), colorize (the view model's
 * startColorize, as BottomAppBarContent calls it), the translation toolkit (OcrToolsDialog, behind
 * the translation unlock) and, for one chapter, rename.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MangaDetailBottomBar(
    isSelectionMode: Boolean, downloadQueue: Any?, onDownloadRequest: () -> Unit, viewModel: MangaDetailViewModel,
    selectedIds: Set<Long>, showConfirmDialog: MutableState<Boolean>, showModeDialog: MutableState<Boolean>,
    showDownloadDialog: MutableState<Boolean>, actionChapter: MutableState<ChapterEntity?>
) {
    if (!isSelectionMode) return
    BottomAppBar {
        IconButton(onClick = { showConfirmDialog.value = true }) { Icon(Icons.Filled.Delete, stringResource(R.string.action_delete)) }
        // Colorize opens the mode picker (showModeDialog), unless "don't ask again" was chosen.
        IconButton(onClick = { if (viewModel.skipColorizerConfirmation.value) viewModel.startColorize() else showModeDialog.value = true }) {
            Icon(Icons.Filled.Palette, stringResource(R.string.action_colorize))
        }
        val showTools = remember { mutableStateOf(false) }
        // ViewModelActionRunner's kind 0 emits ShowToolkit only for Pro or an unlocked hour on a
        // trusted clock; its other events open MangaDetailContent's prompts.
        LaunchedEffect(viewModel) { viewModel.eventsFlow.collect { if (it == UiEvent.ShowToolkit) showTools.value = true } }
        IconButton(onClick = ViewModelActionRunner(viewModel, 0)) { Icon(Icons.Filled.Translate, stringResource(R.string.toolkit_sheet_title)) }
        // The OCR tools on the selection: Detect opens the OCR setup, whose confirm queues it. Show
        // OCR opens the chunk list (ChunkListDialog) of the last detect, enabled once chunks are loaded.
        val showSetup = remember { mutableStateOf(false) }
        if (showSetup.value) OcrSetupDialog(viewModel) { showSetup.value = false }
        val showChunks = remember { mutableStateOf(false) }
        if (showChunks.value) DialogComponents.ChunkListDialog(viewModel.chunks.value) { showChunks.value = false }
        if (showTools.value) {
            DialogComponents.OcrToolsDialog(
                onDismiss = { showTools.value = false },
                onDetect = { showSetup.value = true },
                onInpaint = { enqueueTextWork(viewModel, "INPAINT") },
                onShowOcr = { showChunks.value = true },
                onSmartStitch = { enqueueTextWork(viewModel, "STITCH") },
                visible = viewModel.chunks.collectAsState().value.isNotEmpty()
            )
        }
        if (selectedIds.size == 1) {
            IconButton(onClick = { actionChapter.value = viewModel.filtered.value.firstOrNull { it.id == selectedIds.first() } }) {
                Icon(Icons.Filled.Edit, stringResource(R.string.action_rename))
            }
        }
    }
}

/**
 * The OCR setup (MangaTagsOcrContent's mode 4: languages, vertical text, chunk size, black and
 * white) and its confirm (mode 3), which queues Detect on the selection through
 * MangaTextProcessorScheduler. Its states start at the worker's defaults.
 */
@Composable
private fun OcrSetupDialog(viewModel: MangaDetailViewModel, onDismiss: () -> Unit) {
    val sourceLanguage = remember { mutableStateOf("ja") } as Any as x0.v0_2
    val verticalText = remember { mutableStateOf(true) } as Any as x0.v0_2
    val targetLanguage = remember { mutableStateOf("en") } as Any as x0.v0_2
    val bwManga = remember { mutableStateOf(false) } as Any as x0.v0_2
    val chunkSize = remember { mutableIntStateOf(1000) }
    val onConfirm = remember {
        val scheduler = MangaTextProcessorScheduler(viewModel, mutableStateOf(true));
        { src: String, target: String, isV: Boolean, mode: String, size: Int -> onDismiss(); scheduler(src, target, isV, mode, size) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.ocr_setup_title)) },
        text = { MangaTagsOcrContent(sourceLanguage, verticalText, targetLanguage, chunkSize, listOf(500, 1000, 2000, 4000), bwManga)(currentComposer, 0) },
        confirmButton = { MangaTagsOcrContent(onConfirm, bwManga, verticalText, sourceLanguage, targetLanguage, chunkSize as Any as x0.v0_2, 3)(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { CancelLabel() } }
    )
}

/** The text processor in [mode] on the selection, as the inpaint dialog's confirm enqueues it (worker defaults for the rest). */
private fun enqueueTextWork(viewModel: MangaDetailViewModel, mode: String) {
    val manga = viewModel.mangaFlow.value ?: return
    val ids = viewModel.selectedIdsFlow.value.toLongArray()
    if (ids.isEmpty()) return
    val data = workDataOf("KEY_MODE" to mode, "KEY_CHAPTER_IDS" to ids, "KEY_MANGA_ROOT_URI" to manga.url)
    viewModel.workScheduler.holder.enqueue(OneTimeWorkRequestBuilder<AdvancedImageTextProcessorWorker>().setInputData(data).addTag("manga_text_processor_tag").build())
    viewModel.clearSelection()
}

/** Read: the first unread chapter of the list (or the first), or the page of a browser manga. */
@Composable
fun MangaDetailFab(
    isSelectionMode: Boolean, isBrowserSource: Boolean, chapters: List<ChapterEntity>,
    viewModel: MangaDetailViewModel, manga: MangaEntity?, onOpenInBrowser: (MangaEntity) -> Unit,
    onChapterClick: (ChapterEntity) -> Unit
) {
    if (isSelectionMode || manga == null) return
    if (isBrowserSource && chapters.isEmpty()) {
        ExtendedFloatingActionButton(onClick = { onOpenInBrowser(manga) }) { Text(stringResource(R.string.action_open_browser)) }
    } else if (chapters.isNotEmpty()) {
        ExtendedFloatingActionButton(onClick = { onChapterClick(chapters.firstOrNull { !it.read } ?: chapters.first()) }) {
            Text(stringResource(R.string.action_read))
        }
    }
}

private val sortLabels = listOf(
    R.string.manga_sort_name_asc, R.string.manga_sort_name_desc, R.string.manga_sort_date_desc, R.string.manga_sort_date_asc,
    R.string.manga_sort_chapter_num_desc, R.string.manga_sort_chapter_num_asc, R.string.manga_sort_pages_desc, R.string.manga_sort_pages_asc
)

private val typeLabels = listOf(R.string.filter_all, R.string.filter_original, R.string.filter_colorized, R.string.filter_translated, R.string.filter_stitched)

/**
 * The screen's body: the manga's header (MangaMetaInfo), the chapter type filter, the chapters,
 * the menu (rename the manga, sort) and the dialogs: delete the selection, rename a chapter,
 * rename the manga, edit the author, the tag sheet.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MangaDetailContent(
    padding: PaddingValues, isBrowserSource: Boolean, viewModel: MangaDetailViewModel, context: Context,
    activity: Activity?, onNavigateToSubscription: () -> Unit, onDownloadRequest: () -> Unit,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, manga: MangaEntity?, readerMode: Any?,
    remainingCredits: Int, isOcrRunning: Boolean, chapters: List<ChapterEntity>, globalTags: List<TagEntity>,
    isSelectionMode: Boolean, chunks: List<String>, translationProgress: Any?, sortOrder: SourceFilter,
    selectedIds: Set<Long>, onOpenInBrowser: (MangaEntity) -> Unit, onChapterClick: (ChapterEntity) -> Unit,
    showDeleteDialog: MutableState<Boolean>, showScoreDialog: MutableState<Boolean>,
    renameTarget: MutableState<ChapterEntity?>, showRenameDialog: MutableState<Boolean>,
    showTagDialog: MutableState<Boolean>, showReaderSettings: MutableState<Boolean>,
    showChunksDialog: MutableState<Boolean>, errorMessage: String?, showOcrDialog: MutableState<Boolean>,
    showPermissionDialog: MutableState<Boolean>, showLanguageDialog: MutableState<Boolean>,
    showAutoScrollDialog: MutableState<Boolean>, showRetryDialog: MutableState<Boolean>,
    lastReadChapter: ChapterEntity?, showInfoDialog: MutableState<Boolean>, showModeDialog: MutableState<Boolean>,
    inpaintStatus: Any?, ocrStatus: Any?, showMenu: MutableState<Boolean>, showDownloadDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>, isPremium: Boolean, isLoading: Boolean,
    actionChapter: MutableState<ChapterEntity?>, showAdPrompt: MutableState<Boolean>, isLaunchingAd: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        if (manga == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            return@Box
        }
        val selected = rememberUpdatedState(selectedIds)
        val showAuthorDialog = remember { mutableStateOf(false) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                DialogComponents.MangaMetaInfo(
                    manga,
                    onEditAuthorClick = { showAuthorDialog.value = true },
                    onEditTypeClick = { MangaEditHandler(manga, viewModel)(it) },
                    onEditStatusClick = { MangaEditHandler(viewModel, manga, 1)(it) },
                    onEditScoreClick = { MangaEditHandler(viewModel, manga, 2)(it) },
                    onEditTagsClick = { showTagDialog.value = true },
                    onRemoveTag = { tag -> viewModel.updateTags(tagList(manga) - tag) }
                )
            }
            item { ChapterTypeChips(viewModel) }
            items(chapters.size, key = { chapters[it].id }) { index ->
                ChapterListItem(chapters, false, viewModel, isSelectionMode, onChapterClick, {}, selected, index)
            }
        }
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            DropdownMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false }) {
                DropdownMenuItem(text = { Text(stringResource(R.string.manga_rename_title)) }, onClick = {
                    showMenu.value = false
                    showRenameDialog.value = true
                })
                SourceFilter.entries.forEach { sort ->
                    DropdownMenuItem(text = { Text(stringResource(sortLabels[sort.ordinal])) }, onClick = {
                        showMenu.value = false
                        viewModel.setSortOrder(sort)
                    })
                }
            }
        }
        // Out of quota, startColorize's event opens the quota dialog (AdDialogs): watch an ad
        // (ShowRewardedAdAction, its reward adds quota and closes it) or go Pro. The translation
        // toolkit's gate and startColorize on an untrusted clock open the translation-lock dialog
        // (watch an ad, ShowRewardedAdAction, whose reward unlocks translation; or go Pro) and the
        // time-verification prompt, whose button opens the system's date settings.
        val showTransLock = remember { mutableStateOf(false) }
        val showTimePrompt = remember { mutableStateOf(false) }
        LaunchedEffect(viewModel) {
            viewModel.eventsFlow.collect {
                when (it) {
                    UiEvent.ShowQuotaExceeded -> showAdPrompt.value = true
                    UiEvent.ShowTranslationLock -> showTransLock.value = true
                    UiEvent.ShowTimeUntrusted -> showTimePrompt.value = true
                    else -> {}
                }
            }
        }
        if (showAdPrompt.value) {
            @Suppress("UNCHECKED_CAST")
            val watchAd = ShowRewardedAdAction(activity, context, viewModel, showAdPrompt as MutableState<Any?>, 0)
            showQuotaColorDialog(0, { showAdPrompt.value = false }, watchAd, {
                showAdPrompt.value = false
                onNavigateToSubscription()
            }, currentComposer as Composer, !isLaunchingAd.value)
        }
        if (showTransLock.value) {
            @Suppress("UNCHECKED_CAST")
            val watchAd = ShowRewardedAdAction(activity, context, viewModel, showTransLock as MutableState<Any?>, 1)
            showTransLockDialog({ showTransLock.value = false }, watchAd, {
                showTransLock.value = false
                onNavigateToSubscription()
            }, currentComposer as Composer, 0)
        }
        if (showTimePrompt.value) {
            showSettingsDialog({ showTimePrompt.value = false }, {
                showTimePrompt.value = false
                context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }, currentComposer as Composer, 0)
        }
        // The colorize picker: its confirm is app.nav.SettingsContentLambda's case 11 (the mode stored,
        // the skip flag set when asked, the picker closed), which then starts the colorizing.
        if (showModeDialog.value) {
            val settingsViewModel = androidx.lifecycle.viewmodel.compose.viewModel<SettingsViewModel>()
            val currentMode = viewModel.colorizerMode.collectAsState()
            val onConfirm = remember(viewModel) {
                SettingsContentLambda(settingsViewModel, { viewModel.startColorize() }, showModeDialog as MutableState<Any?>, 11)
            }
            DialogComponents.ModeSelectorDialog(selectedIds.size, currentMode.value, isPremium, onNavigateToSubscription,
                { showModeDialog.value = false }, onConfirm as (ColorizerMode, Boolean) -> Unit)
        }
        if (showConfirmDialog.value) {
            DialogComponents.ShowConfirmDialog({ showConfirmDialog.value = false }, DetailActionLambda(viewModel, showConfirmDialog, 0))
        }
        actionChapter.value?.let { chapter ->
            DialogComponents.RenameChapterDialog(chapter, { actionChapter.value = null }) { name ->
                RenameChapterAction(viewModel, chapter.id, mutableStateOf(chapter.id))(name)
                actionChapter.value = null
            }
        }
        if (showRenameDialog.value) {
            DialogComponents.RenameDialog(manga.title, { showRenameDialog.value = false }, MangaFieldEditor(0, viewModel, manga, showRenameDialog))
        }
        if (showAuthorDialog.value) {
            DialogComponents.RenameDialog(manga.author ?: "", { showAuthorDialog.value = false }, MangaFieldEditor(1, viewModel, manga, showAuthorDialog))
        }
        if (showTagDialog.value) {
            DialogComponents.TagEditDialog(
                manga, globalTags, { showTagDialog.value = false },
                DetailCallbacks(0, viewModel), DetailCallbacks(1, viewModel), DetailCallbacks(2, viewModel)
            )
        }
    }
}

/** The chapter type filter: all, original, colorized, translated, stitched. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChapterTypeChips(viewModel: MangaDetailViewModel) {
    val type = viewModel.chapterType.collectAsState()
    FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        ChapterType.entries.forEach { t ->
            FilterChip(
                selected = type.value == t,
                onClick = { viewModel.setChapterType(t) },
                label = { Text(stringResource(typeLabels[t.ordinal])) },
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}

/** The tag sheet's body: the format tags, then every tag, each a toggle; a tag can be deleted everywhere; a new one added. */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun TagEditContent(
    globalTags: List<TagEntity>, newTagName: MutableState<String>, selectedTags: MutableState<Set<String>>,
    effectiveTags: List<String>, isAddingMode: MutableState<Boolean>, tagToDelete: MutableState<TagEntity?>
) {
    @Composable
    fun toggle(tag: String) {
        val checked = tag in selectedTags.value
        FilterChip(
            selected = checked,
            onClick = { ToggleTagAction(!checked, tag, selectedTags as x0.v0_2, 0).invoke() },
            label = { Text(tag) },
            modifier = Modifier.padding(end = 8.dp)
        )
    }
    Column {
        Text(stringResource(R.string.tags_format_header), style = MaterialTheme.typography.labelLarge)
        FlowRow { effectiveTags.forEach { toggle(it) } }
        Text(stringResource(R.string.tags_header), style = MaterialTheme.typography.labelLarge)
        globalTags.filter { it.name !in effectiveTags }.forEach { tag ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                toggle(tag.name)
                IconButton(onClick = { tagToDelete.value = tag }) { Icon(Icons.Filled.Delete, stringResource(R.string.action_delete_everywhere)) }
            }
        }
        TextButton(onClick = { isAddingMode.value = true }) { Text(stringResource(R.string.tag_add_new_title)) }
    }
}

/** The manga's tags under the header; tapping one takes it off the manga. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagChips(tags: List<String>, onRemoveTag: (String) -> Unit) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(stringResource(R.string.manga_genres_and_tags), style = MaterialTheme.typography.labelLarge)
        FlowRow {
            tags.forEach { tag ->
                InputChip(
                    selected = false, onClick = { onRemoveTag(tag) }, label = { Text(tag) },
                    trailingIcon = { Icon(Icons.Filled.Close, null) }, modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
    }
}

@Composable
fun StatusChip(entity: MangaEntity) {
    Text(entity.status ?: stringResource(R.string.manga_meta_unknown), modifier = Modifier.padding(12.dp))
}

@Composable
fun ColumnScope.TypeMenuItems(onSelect: (String) -> Unit) = StatusFilterMenu(onSelect, remember { mutableStateOf(true) }, 0)

@Composable
fun ColumnScope.StatusMenuItems(onSelect: (String) -> Unit) = StatusFilterMenu(onSelect, remember { mutableStateOf(true) }, 1)

/** The score picker: 0 to 10. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ScorePicker(value: Int, onChange: (Int) -> Unit) {
    FlowRow {
        (0..10).forEach { n -> FilterChip(selected = n == value, onClick = { onChange(n) }, label = { Text("$n") }, modifier = Modifier.width(48.dp)) }
    }
}

@Composable
fun DeleteTagMessage(tag: TagEntity) {
    @Suppress("UNCHECKED_CAST")
    (TagDeleteDescription(tag, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0)
}

@Composable fun ConfirmLabel() = Text(stringResource(android.R.string.ok))
@Composable fun CancelLabel() = Text(stringResource(R.string.action_cancel))
@Composable fun DismissLabel() = Text(stringResource(R.string.action_dismiss))
@Composable fun SaveLabel() = Text(stringResource(R.string.action_save))
@Composable fun OpenLabel() = Text(stringResource(R.string.action_open_settings))
@Composable fun DeleteLabel() = Text(stringResource(R.string.action_delete))
@Composable fun DeleteMessage() = Text(stringResource(R.string.help_delete_desc))
@Composable fun RenameLabel() = Text(stringResource(R.string.action_rename))
@Composable fun TagsLabel() = Text(stringResource(R.string.tags_edit_title))
@Composable fun NewTagLabel() = Text(stringResource(R.string.tag_add_new_title))
@Composable fun TagLabel() = Text(stringResource(R.string.manga_rate_title))
@Composable fun ReaderSettingsLabel() = Text(stringResource(R.string.reader_settings_title))
@Composable fun AutoScrollLabel() = Text(stringResource(R.string.detail_auto_scroll))
@Composable fun RetryLabel() = Text(stringResource(R.string.detail_retry))
@Composable fun RetryMessage(count: Int) = Text(stringResource(R.string.detail_retry_message, count))
@Composable fun InfoLabel() = Text(stringResource(R.string.help_dialog_title))
@Composable fun InfoMessage(visible: Boolean) = Text(stringResource(R.string.help_guide_desc))
@Composable fun ChunkLabel() = Text(stringResource(R.string.ocr_source_label))
@Composable fun PermissionLabel(restricted: Boolean) = Text(stringResource(R.string.detail_permission))
@Composable fun PermissionMessage(restricted: Boolean) = Text(stringResource(R.string.detail_permission_message))
@Composable fun SmartStitchLabel() = Text(stringResource(R.string.smart_stitch_title))
@Composable fun SmartStitchMessage() = Text(stringResource(R.string.toolkit_smart_stitch_desc))
@Composable fun DetectLabel() = Text(stringResource(R.string.toolkit_detect_copy_title))
@Composable fun ShowOcrLabel() = Text(stringResource(R.string.toolkit_review_results_title))
@Composable fun InpaintLabel() = Text(stringResource(R.string.toolkit_paste_inpaint_title))
@Composable fun LanguageIcon() = Text(stringResource(R.string.settings_language_title))
@Composable fun ModeTitle(count: Int) = Text(
    if (count == 1) stringResource(R.string.colorize_single_chapter_title) else stringResource(R.string.colorize_multiple_chapters_title)
)

/**
 * The colorizer mode picker's body (ModeSelectorDialog): ReaderPanelContent's kind 0, the cards of
 * the modes and the "don't ask again" row ([expanded]). A locked mode closes the picker for the
 * subscription.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModeOptions(
    isPremium: Boolean, onDismiss: () -> Unit, onNavigateToSubscription: () -> Unit,
    selectedMode: MutableState<update.ColorizerMode>, expanded: MutableState<Boolean>
) = ReaderPanelContent(isPremium, {}, { onDismiss(); onNavigateToSubscription() }, selectedMode as MutableState<update.ColorizerMode?>, expanded)(currentComposer, 0)

/**
 * A mode's card in the colorize picker (ReaderPanelContent's kind 0), laid out as SelectableCard:
 * the radio button (ConditionalAction: a locked mode runs [onSelect] then [onDismiss], a free one is
 * picked), the title with the Pro badge, the description and the chips.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ModelOptionContent(model: ColorizerMode, selected: Boolean, locked: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit,
    selectedOption: MutableState<ColorizerMode?>, unlocked: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, ConditionalAction(locked, onSelect as Function0<Any?>, onDismiss as Function0<Any?>, model, selectedOption as x0.v0_2, 0) as () -> Unit)
            Text(stringResource(model.label), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            if (model.requiresPro) {
                val badgeColor = if (unlocked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.tertiary
                Surface(shape = RoundedCornerShape(6.dp), color = badgeColor) { HelpAndStatusContent(0, unlocked) }
            }
        }
        Text(stringResource(model.description), modifier = Modifier.padding(start = 48.dp), style = MaterialTheme.typography.bodySmall)
        Row(modifier = Modifier.padding(start = 48.dp, top = 6.dp)) { model.tags.forEach { Text(stringResource(it), modifier = Modifier.padding(end = 6.dp), style = MaterialTheme.typography.labelSmall) } }
    }
}

/** The OCR languages (LanguageListDialog): the translation area's list is not in. */
object SupportedLanguages {
    val all: List<String> = emptyList()
}

/** The OCR languages' options (the translation area): not in. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LanguageOptions(
    isExpanded: MutableState<Boolean>, selectedLanguages: MutableState<List<String>>,
    autoDetect: MutableState<Boolean>, includeOriginal: MutableState<Boolean>
) = Text(stringResource(R.string.ocr_target_label))
