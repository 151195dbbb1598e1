/*
 * Compose dialogs, sheets and rows for a manga detail screen, plus the screen itself.
 * MangaDetailScreen reads its data as state collected from the view model's flows and keeps one
 * remembered flag per dialog or sheet. It hands those values and flags down to the top bar, bottom
 * bar, FAB and content composables, and view-model events flip the same flags. Most dialogs keep
 * their edits in remembered state seeded from their arguments and hand them out only when the
 * confirm button is tapped. Comma-separated tag strings are parsed the same way in several places:
 * split, trimmed, blanks dropped.
 */
package app.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import update.ColorizerMode
import coil.compose.AsyncImage
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import java.text.DateFormat
import java.util.Date

/**
 * Holds no state of its own; each composable below keeps its own remembered state, and that state
 * lasts only while the composable stays in composition. When a caller stops emitting a dialog and
 * later shows it again, its edits start over from the arguments.
 */
object DialogComponents {

    /** The button contents app.reader.ui.TagSheetContent and TagDialogContent (kind 1) pass; they exist nowhere and nothing in the app constructs those callers: declarations only. */
    @JvmStatic val ProgressLabel: fq.e_2<Any?, Any?, Any?, Any?> get() = app.library.ui.notReached()
    @JvmStatic val SeriesLabel: fq.e_2<Any?, Any?, Any?, Any?> get() = app.library.ui.notReached()
    /** The same for app.reader.ui.ComposableSection (kinds 1 and 2), constructed by nothing. */
    @JvmStatic val ConfirmLabel: fq.e_2<Any?, Any?, Any?, Any?> get() = app.library.ui.notReached()
    @JvmStatic val ReadModeLabel: fq.e_2<Any?, Any?, Any?, Any?> get() = app.library.ui.notReached()

    /**
     * The five settings live only inside the dialog and are handed out together when confirm is
     * tapped; dismissing drops them.
     */
    @Composable
    fun ReaderSettingsDialog(
        onDismiss: () -> Unit,
        onConfirm: (Boolean, Boolean, String, String, Int) -> Unit
    ) {
        var theme by remember { mutableStateOf("ja") }
        var font by remember { mutableStateOf("English") }
        var autoScroll by remember { mutableStateOf(true) }
        var pinchZoom by remember { mutableStateOf(false) }
        // Holds the chosen speed value itself, not a position in speedOptions: it starts at 500,
        // and tapping the 750 button stores 750.
        var scrollSpeedIndex by remember { mutableIntStateOf(500) }
        val speedOptions = listOf(500, 750, 1000)

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { ReaderSettingsLabel() },
            text = {
                Column {
                    // Unlabelled text fields: this one edits theme and the one after the
                    // auto-scroll row edits font.
                    TextField(value = theme, onValueChange = { theme = it })
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = autoScroll, onCheckedChange = { autoScroll = it })
                        AutoScrollLabel()
                    }
                    TextField(value = font, onValueChange = { font = it })
                    Row {
                        // One button per option; nothing here marks the current choice, so the
                        // stored value only shows up in what confirm passes on.
                        speedOptions.forEach { speed ->
                            TextButton(onClick = { scrollSpeedIndex = speed }) { Text(speed.toString()) }
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = pinchZoom, onCheckedChange = { pinchZoom = it })
                    }
                }
            },
            confirmButton = @Composable {
                // Argument order differs from the on-screen order: pinchZoom comes first, then
                // autoScroll, theme, font and the stored speed.
                TextButton(onClick = { onConfirm(pinchZoom, autoScroll, theme, font, scrollSpeedIndex) }) {
                    ConfirmLabel()
                }
            },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { DismissLabel() } }
        )
    }

    /**
     * The whole 16 dp padded surface is the tap target, not just the icon and text drawn by
     * TitledText.
     */
    @Composable
    fun ShowActionRow(
        label: String,
        value: String,
        icon: ImageVector,
        onClick: () -> Unit
    ) {
        Surface(
            onClick = onClick,
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surface
        ) {
            Box(modifier = Modifier.padding(16.dp)) {
                TitledText(icon, label, value)
            }
        }
    }

    /**
     * Neither button closes the dialog by itself; onConfirm and onDismiss decide whether it goes
     * away.
     */
    @Composable
    fun ShowConfirmDialog(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { DeleteLabel() },
            text = @Composable { DeleteMessage() },
            confirmButton = @Composable { TextButton(onClick = onConfirm) { ConfirmLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * Needs LazyItemScope as receiver because animateItem exists only for lazy list items; it lets
     * the row animate when it appears, disappears or moves, for example after a re-sort.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.ChapterItem(
        entity: ChapterEntity,
        selected: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit
    ) {
        // Selection wins over read state. A selected chapter gets primaryContainer even when
        // unread, an unread unselected one gets surfaceVariant at 30% alpha, and a read unselected
        // one stays transparent.
        val containerColor = when {
            selected -> MaterialTheme.colorScheme.primaryContainer
            !entity.read -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
            else -> Color.Transparent
        }
        val unknownText = stringResource(R.string.manga_meta_unknown)
        // Keyed on the upload time and the fallback text, so the formatting runs again only when
        // one of them changes, not on every recomposition.
        val formattedDate = remember(entity.dateUpload, unknownText) {
            // The upload time is read as epoch milliseconds, and zero or a negative value counts
            // as no date. For example, 0 shows the unknown label, while any positive value is
            // formatted as a short date in the default locale.
            if (entity.dateUpload > 0L) {
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(entity.dateUpload))
            } else unknownText
        }

        // combinedClickable routes tap and long press to separate callbacks. The headline turns
        // bold while selected, and the check icon appears only for read chapters.
        ListItem(
            headlineContent = {
                Text(entity.name, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            },
            modifier = Modifier
                .animateItem()
                .combinedClickable(
                    onClick = onClick,
                    onLongClick = onLongClick
                ),
            supportingContent = { Text(formattedDate) },
            trailingContent = {
                if (entity.read) Icon(Icons.Filled.Check, null)
            },
            colors = ListItemDefaults.colors(containerColor = containerColor)
        )
    }

    /**
     * Only the title uses count. selectedMode is keyed on currentMode, so a different mode passed
     * in while the dialog is open resets the pick to it; expanded has no key and survives that
     * reset.
     */
    @Composable
    fun ModeSelectorDialog(
        count: Int,
        currentMode: ColorizerMode,
        isPremium: Boolean,
        onNavigateToSubscription: () -> Unit,
        onDismiss: () -> Unit,
        onConfirm: (ColorizerMode, Boolean) -> Unit
    ) {
        val selectedMode = remember(currentMode) { mutableStateOf(currentMode) }
        val expanded = remember { mutableStateOf(false) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { ModeTitle(count) },
            text = @Composable {
                ModeOptions(isPremium, onDismiss, onNavigateToSubscription, selectedMode, expanded)
            },
            confirmButton = @Composable {
                // Confirm hands out the picked mode together with the current expanded flag, the
                // same mutable state that is given to ModeOptions.
                TextButton(onClick = { onConfirm(selectedMode.value, expanded.value) }) { ConfirmLabel() }
            },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * One label serves as both title and confirm text, and count reaches only the message.
     * onConfirm does not close the dialog by itself.
     */
    @Composable
    fun ShowRetryDialog(
        count: Int,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { RetryLabel() },
            text = @Composable { RetryMessage(count) },
            confirmButton = @Composable { TextButton(onClick = onConfirm) { RetryLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * A fixed 48 dp tall pill. The caller's modifier is applied first, so a weight or width from
     * the parent row comes before the height; the small label sits above the bold value.
     */
    @Composable
    @JvmName("MetaRow")
    fun MetaRow(
        label: String,
        value: String,
        icon: ImageVector,
        iconTint: Color,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier.height(48.dp),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.4f),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(icon, null, tint = iconTint)
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text(label, style = MaterialTheme.typography.labelSmall)
                    Text(value, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    /**
     * The state is nullable. A null initial shows as an empty field; if the user never types,
     * onConfirm receives initial unchanged, null included. After any edit it receives a non-null
     * string, which may be empty.
     */
    @Composable
    fun TextInputDialog(
        initial: String?,
        onDismiss: () -> Unit,
        onConfirm: (String?) -> Unit
    ) {
        // Seeded once, so a later change to initial while the dialog stays shown never reaches the
        // field.
        var text by remember { mutableStateOf(initial) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { RenameLabel() },
            text = @Composable { TextField(value = text.orEmpty(), onValueChange = { text = it }) },
            confirmButton = @Composable { TextButton(onClick = { onConfirm(text) }) { SaveLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * Three dialogs share one set of states: the main editor, a new-tag prompt shown while
     * isAddingMode is true, and a delete confirmation shown while tagToDelete holds a tag. The
     * prompt and confirmation are emitted after the main dialog, so when open they sit over it
     * while it stays composed.
     */
    @Composable
    fun TagEditDialog(
        entity: MangaEntity,
        globalTags: List<TagEntity>,
        onDismiss: () -> Unit,
        onSaveTags: (Set<String>) -> Unit,
        onCreateTag: (String) -> Unit,
        onDeleteGlobalTag: (TagEntity) -> Unit
    ) {
        // Fixed list of type names handed to TagEditContent alongside the global tags.
        val effectiveTags = listOf("Manga", "Manhwa", "Manhua", "Novel", "Book")
        // Parsed once from entity.tags: "Manga, Action,," becomes {"Manga", "Action"}, and null
        // tags give an empty set. It has no key, so a different entity passed in while the dialog
        // is open keeps the old selection.
        val selectedTags = remember {
            mutableStateOf(
                entity.tags?.split(",")
                    ?.map { it.trim() }
                    ?.filter { it.length > 0 }
                    ?.toSet() ?: emptySet()
            )
        }
        val newTagName = remember { mutableStateOf("") }
        val isAddingMode = remember { mutableStateOf(false) }
        val tagToDelete = remember { mutableStateOf<TagEntity?>(null) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { TagsLabel() },
            text = @Composable {
                TagEditContent(globalTags, newTagName, selectedTags, effectiveTags, isAddingMode, tagToDelete)
            },
            confirmButton = @Composable {
                // Saves the whole selection set and then closes through onDismiss, so the caller
                // needs no separate close step after saving.
                TextButton(onClick = {
                    onSaveTags(selectedTags.value)
                    onDismiss()
                }) { SaveLabel() }
            },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )

        if (isAddingMode.value) {
            // Remembered inside the if block, so the typed name is dropped when the prompt closes
            // and each new prompt starts empty.
            val tagNameInput = remember { mutableStateOf("") }
            AlertDialog(
                onDismissRequest = { isAddingMode.value = false },
                title = @Composable { NewTagLabel() },
                text = @Composable {
                    TextField(value = tagNameInput.value, onValueChange = { tagNameInput.value = it }, modifier = Modifier.width(200.dp))
                },
                confirmButton = @Composable {
                    // Creates the tag through the callback and selects it for this entity at once,
                    // using the input exactly as typed. The selection is persisted only when the
                    // main dialog's save is tapped.
                    TextButton(onClick = {
                        onCreateTag(tagNameInput.value)
                        selectedTags.value = selectedTags.value + tagNameInput.value
                        isAddingMode.value = false
                    }) { SaveLabel() }
                },
                dismissButton = @Composable {
                    TextButton(onClick = { isAddingMode.value = false }) { CancelLabel() }
                }
            )
        }

        // Copied to a local so the null check smart-casts; the lambdas below then capture this
        // non-null tag even if tagToDelete changes before they run.
        val deleteTarget = tagToDelete.value
        if (deleteTarget != null) {
            AlertDialog(
                onDismissRequest = { tagToDelete.value = null },
                title = @Composable { DeleteLabel() },
                text = @Composable { DeleteTagMessage(deleteTarget) },
                confirmButton = @Composable {
                    // Deletes through the callback, then clears the target, which removes this
                    // confirmation on the next recomposition. selectedTags is not touched here.
                    TextButton(onClick = {
                        onDeleteGlobalTag(deleteTarget)
                        tagToDelete.value = null
                    }) { ConfirmLabel() }
                },
                dismissButton = @Composable {
                    TextButton(onClick = { tagToDelete.value = null }) { CancelLabel() }
                }
            )
        }
    }

    /**
     * A single-button dialog: the button labelled by OpenLabel just calls onDismiss, and visible
     * is passed only to the message.
     */
    @Composable
    fun ShowInfoDialog(
        onDismiss: () -> Unit,
        visible: Boolean
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { InfoLabel() },
            text = @Composable { InfoMessage(visible) },
            confirmButton = @Composable { TextButton(onClick = onDismiss) { OpenLabel() } },
            dismissButton = null
        )
    }

    /**
     * The icon takes the theme's primary tint, and a bold title sits over a smaller subtitle,
     * centred vertically against the icon.
     */
    @Composable
    fun TitledText(
        icon: ImageVector,
        title: String,
        subtitle: String
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                Text(title, fontWeight = FontWeight.Bold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /**
     * Starts with every entry of SupportedLanguages selected and both options on. onConfirm
     * receives languages, includeOriginal and autoDetect in that order, which differs from the
     * order LanguageOptions takes the last two; isExpanded is never handed out.
     */
    @Composable
    fun LanguageListDialog(
        onDismiss: () -> Unit,
        onConfirm: (List<String>, Boolean, Boolean) -> Unit
    ) {
        val selectedLanguages = remember { mutableStateOf(SupportedLanguages.all.toList()) }
        val isExpanded = remember { mutableStateOf(false) }
        val includeOriginal = remember { mutableStateOf(true) }
        val autoDetect = remember { mutableStateOf(true) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { LanguageIcon() },
            text = @Composable { LanguageOptions(isExpanded, selectedLanguages, autoDetect, includeOriginal) },
            confirmButton = @Composable {
                TextButton(onClick = {
                    onConfirm(selectedLanguages.value, includeOriginal.value, autoDetect.value)
                }) { ConfirmLabel() }
            },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * Any emission from a collected flow recomposes this function and the slots that read the
     * changed value. The dialog flags are remembered here so both the slots and view-model events
     * can set them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MangaDetailScreen(
        viewModel: MangaDetailViewModel,
        onBack: () -> Unit,
        onChapterClick: (ChapterEntity) -> Unit,
        onOpenInBrowser: (MangaEntity) -> Unit,
        onNavigateToSubscription: () -> Unit
    ) {
        // collectAsState without an initial value only accepts a StateFlow, so each of these
        // states starts from the flow's current value rather than a placeholder.
        val manga = viewModel.mangaFlow.collectAsState()
        val chapters = viewModel.filtered.collectAsState()
        val selectedChapterIds = viewModel.selectedIdsFlow.collectAsState()
        val sortDescending = viewModel.sortOrder.collectAsState()
        val readerMode = viewModel.readerMode.collectAsState()
        val remainingCredits = viewModel.remainingCredits.collectAsState()
        // Selection mode is derived, not stored: it is on exactly while at least one chapter id is
        // selected, so clearing the ids ends it.
        val isSelectionMode = selectedChapterIds.value.isNotEmpty()
        val translationProgress = viewModel.translationProgress.collectAsState()
        val globalTags = viewModel.allTags.collectAsState()
        val ocrStatus = viewModel.ocrStatus.collectAsState()
        val inpaintStatus = viewModel.inpaintStatus.collectAsState()
        val isOcrRunning = viewModel.isOcrRunning.collectAsState()
        val lastReadChapter = viewModel.lastReadChapter.collectAsState()
        val isLoading = viewModel.loading.collectAsState()
        val errorMessage = viewModel.messageFlow.collectAsState()
        val isPremium = viewModel.isPro.collectAsState()
        val downloadQueue = viewModel.downloadQueue.collectAsState()
        val chunks = viewModel.chunks.collectAsState()

        // The pinned behavior keeps the top bar in place. Its nested-scroll connection is attached
        // to the Scaffold below, so scrolling content can still change the bar's colors.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

        // A manga is a browser source when one of its tags is "Browser"
        val isBrowserSource = remember(manga.value) {
            // The match is trimmed and case-insensitive, so "Manga, browser" counts. A null manga
            // or null tags make the chain null, and == true turns that into false.
            manga.value?.tags?.split(",")?.any { it.trim().equals("Browser", ignoreCase = true) } == true
        }

        // Shared between the bottom bar and the content slot; null when no chapter is held.
        val actionChapter = remember { mutableStateOf<ChapterEntity?>(null) }
        val showMenu = remember { mutableStateOf(false) }
        val showDeleteDialog = remember { mutableStateOf(false) }
        val showDownloadDialog = remember { mutableStateOf(false) }
        val showRenameDialog = remember { mutableStateOf(false) }
        val showTagDialog = remember { mutableStateOf(false) }
        // These two ad flags are passed into requestDownload and into the content slot, and the
        // launcher result below clears both.
        val showAdPrompt = remember { mutableStateOf(false) }
        val isLaunchingAd = remember { mutableStateOf(false) }
        val showScoreDialog = remember { mutableStateOf(false) }
        val renameTarget = remember { mutableStateOf<ChapterEntity?>(null) }
        val showLanguageDialog = remember { mutableStateOf(false) }
        val showAutoScrollDialog = remember { mutableStateOf(false) }
        val showModeDialog = remember { mutableStateOf(false) }
        val showRetryDialog = remember { mutableStateOf(false) }
        val showPermissionDialog = remember { mutableStateOf(false) }
        val showInfoDialog = remember { mutableStateOf(false) }
        val showChunksDialog = remember { mutableStateOf(false) }
        val showOcrDialog = remember { mutableStateOf(false) }
        val showReaderSettings = remember { mutableStateOf(false) }
        val showConfirmDialog = remember { mutableStateOf(false) }

        val context = LocalContext.current
        // Null when the composition's context is not itself an Activity, for example a wrapped
        // context; the calls below receive that null as it is.
        val activity = context as? Activity
        val coroutineScope = rememberCoroutineScope()

        // Keyed on Unit, so it runs once each time the screen enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            onScreenEntered(activity)
        }

        val view = LocalView.current
        // Keeps the display awake only while this screen is composed; onDispose turns it off again
        // when the screen leaves.
        DisposableEffect(Unit) {
            view.keepScreenOn = true
            onDispose { view.keepScreenOn = false }
        }

        // The result handler first clears both ad flags, so the prompt goes away whatever the
        // result code is, and then forwards the code to the view model.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            isLaunchingAd.value = false
            showAdPrompt.value = false
            viewModel.onActivityResult(result.resultCode, activity)
        }

        // Remembered so the same lambda instance is passed down across recompositions; it is
        // rebuilt only when one of the captured keys changes.
        val onDownloadRequest = remember(context, viewModel, activity, launcher) {
            {
                viewModel.requestDownload(context, activity, launcher, isLaunchingAd, showAdPrompt)
            }
        }

        // Enabled only in selection mode, so the first back press clears the selection and the
        // next one falls through to the default back handling.
        BackHandler(enabled = isSelectionMode) {
            viewModel.clearSelection()
        }

        // Keyed on the flow instance, so collection restarts if the view model exposes a different
        // flow. Each event is mapped onto the dialog flags passed in.
        LaunchedEffect(viewModel.eventsFlow) {
            viewModel.eventsFlow.collect { event ->
                onDetailEvent(
                    event, showRetryDialog, showChunksDialog, showOcrDialog,
                    showPermissionDialog, showReaderSettings, showInfoDialog
                )
            }
        }

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                MangaDetailTopBar(
                    isSelectionMode, scrollBehavior, selectedChapterIds.value, viewModel,
                    chapters.value, manga.value, showMenu, onBack
                )
            },
            bottomBar = {
                MangaDetailBottomBar(
                    isSelectionMode, downloadQueue.value, onDownloadRequest, viewModel,
                    selectedChapterIds.value, showConfirmDialog, showModeDialog, showDownloadDialog, actionChapter
                )
            },
            floatingActionButton = {
                MangaDetailFab(
                    isSelectionMode, isBrowserSource, chapters.value, viewModel, manga.value,
                    onOpenInBrowser, onChapterClick
                )
            },
            floatingActionButtonPosition = FabPosition.Center
        ) { padding ->
            MangaDetailContent(
                padding, isBrowserSource, viewModel, context, activity, onNavigateToSubscription,
                onDownloadRequest, launcher, manga.value, readerMode.value, remainingCredits.value,
                isOcrRunning.value, chapters.value, globalTags.value, isSelectionMode, chunks.value,
                translationProgress.value, sortDescending.value, selectedChapterIds.value, onOpenInBrowser,
                onChapterClick, showDeleteDialog, showScoreDialog, renameTarget, showRenameDialog, showTagDialog,
                showReaderSettings, showChunksDialog, errorMessage.value, showOcrDialog, showPermissionDialog,
                showLanguageDialog, showAutoScrollDialog, showRetryDialog, lastReadChapter.value, showInfoDialog,
                showModeDialog, inpaintStatus.value, ocrStatus.value, showMenu, showDownloadDialog,
                showConfirmDialog, isPremium.value, isLoading.value, actionChapter, showAdPrompt, isLaunchingAd
            )
        }
    }

    /**
     * Each picker keeps its open flag here and closes it right after calling its callback, so the
     * caller only has to persist the choice. The shown values are read from entity, so they change
     * on the next recomposition after the caller updates it.
     */
    @Composable
    fun MangaMetaInfo(
        entity: MangaEntity,
        onEditAuthorClick: () -> Unit,
        onEditTypeClick: (String) -> Unit,
        onEditStatusClick: (String) -> Unit,
        onEditScoreClick: (Int) -> Unit,
        onEditTagsClick: () -> Unit,
        onRemoveTag: (String) -> Unit
    ) {
        var showTypeSelector by remember { mutableStateOf(false) }
        var showStatusSelector by remember { mutableStateOf(false) }
        var showScoreSelector by remember { mutableStateOf(false) }

        // Same parse as the tag editor. It is keyed on the raw string, so it reruns only when the
        // tags change.
        val tagsList = remember(entity.tags) {
            entity.tags?.split(",")?.map { it.trim() }?.filter { it.length > 0 } ?: emptyList()
        }
        val isBrowserSource = remember(tagsList) {
            tagsList.any { it.equals("Browser", ignoreCase = true) }
        }
        // The first match wins, in the order Manhwa, Manhua, Novel, Book, then Manga. For example,
        // tags "Manhua, Manhwa" give Manhwa, and no type tag at all gives Manga.
        val type = remember(tagsList) {
            when {
                tagsList.any { it.equals("Manhwa", ignoreCase = true) } -> "Manhwa"
                tagsList.any { it.equals("Manhua", ignoreCase = true) } -> "Manhua"
                tagsList.any { it.equals("Novel", ignoreCase = true) } -> "Novel"
                tagsList.any { it.equals("Book", ignoreCase = true) } -> "Book"
                else -> "Manga"
            }
        }
        // One fixed symbol per type; the else branch also covers Manga.
        val typeEmoji = when (type) {
            "Manhua" -> "\ud83c\udde8\ud83c\uddf3"
            "Manhwa" -> "\ud83c\uddf0\ud83c\uddf7"
            "Book" -> "\ud83d\udcda"
            "Novel" -> "\ud83d\udcd6"
            else -> "\ud83c\uddef\ud83c\uddf5"
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // The Row alone sets the height: the backdrop image and the gradient use
            // matchParentSize, which fills the box without taking part in measuring it.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // The same thumbnail, blurred by 40 dp and drawn at 60% opacity as a backdrop
                // behind the header.
                AsyncImage(
                    model = entity.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .blur(40.dp)
                        .graphicsLayer(alpha = 0.6f),
                    contentScale = ContentScale.Crop
                )
                // Runs from transparent at the top, to 80% background color at 70% of the height,
                // to solid background at the bottom, so the header fades into the page.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            Brush.verticalGradient(
                                0f to Color.Transparent,
                                0.7f to MaterialTheme.colorScheme.background.copy(alpha = 0.8f),
                                1f to MaterialTheme.colorScheme.background
                            )
                        )
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // 130 dp wide at aspect ratio 0.7 (width over height), which makes it about
                    // 186 dp tall.
                    Card(
                        modifier = Modifier.width(130.dp).aspectRatio(0.7f),
                        shape = RoundedCornerShape(12.dp),
                        elevation = CardDefaults.cardElevation(defaultElevation = 16.dp)
                    ) {
                        AsyncImage(
                            model = entity.thumbnailUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(14.dp)
                    ) {
                        // The whole author block is the tap target for editing. A null author
                        // shows the unknown label, and a long name is cut to one line with an
                        // ellipsis.
                        Column(
                            modifier = Modifier.fillMaxWidth().clickable { onEditAuthorClick() },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                stringResource(R.string.manga_meta_author),
                                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.5.sp,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Text(
                                entity.author ?: stringResource(R.string.manga_meta_unknown),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Black,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A score above zero gets a fixed ".0" suffix, so 7 shows as "7.0";
                            // zero or less shows the not-available label.
                            MetaRow(
                                stringResource(R.string.manga_meta_score),
                                if (entity.score > 0) {
                                    "${entity.score}.0"
                                } else {
                                    stringResource(R.string.not_available)
                                },
                                Icons.Filled.Star,
                                Color(0xFFFFB300),
                                { showScoreSelector = true },
                                Modifier.weight(1f)
                            )
                            // A dialog opens in its own window, so placing it inside this Row does
                            // not change the layout. Confirm passes the new score on and then
                            // closes the picker.
                            if (showScoreSelector) {
                                NumberPickerDialog(
                                    entity.score,
                                    { showScoreSelector = false },
                                    {
                                        onEditScoreClick(it)
                                        showScoreSelector = false
                                    }
                                )
                            }
                            // The Box anchors the DropdownMenu to the type chip.
                            Box(modifier = Modifier.weight(1f)) {
                                Surface(
                                    onClick = { showTypeSelector = true },
                                    shape = RoundedCornerShape(12.dp),
                                    color = MaterialTheme.colorScheme.surface.copy(alpha = 0.4f),
                                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                                ) {
                                    Row(
                                        modifier = Modifier.padding(12.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(typeEmoji)
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(type)
                                    }
                                }
                                DropdownMenu(
                                    expanded = showTypeSelector,
                                    onDismissRequest = { showTypeSelector = false }
                                ) {
                                    // The callback runs first, then the menu closes. The shown
                                    // type comes from entity.tags, so it changes only after the
                                    // caller updates the entity.
                                    TypeMenuItems { selectedType ->
                                        onEditTypeClick(selectedType)
                                        showTypeSelector = false
                                    }
                                }
                            }
                        }
                        // The status chip gets its own anchored menu and spans the full width,
                        // unlike the two chips above it.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Surface(
                                onClick = { showStatusSelector = true },
                                shape = RoundedCornerShape(12.dp),
                                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.25f),
                                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.1f))
                            ) {
                                StatusChip(entity)
                            }
                            DropdownMenu(
                                expanded = showStatusSelector,
                                onDismissRequest = { showStatusSelector = false }
                            ) {
                                StatusMenuItems { status ->
                                    onEditStatusClick(status)
                                    showStatusSelector = false
                                }
                            }
                        }
                    }
                }
            }
            // A tap anywhere on the strip calls onEditTagsClick; TagChips receives onRemoveTag for
            // the individual tags.
            Surface(
                onClick = onEditTagsClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            ) {
                TagChips(tagsList, onRemoveTag)
            }
        }
    }

    /**
     * Tapping a chunk copies its text to the clipboard without closing the sheet. The dismiss
     * button, or the sheet's own dismiss request, calls onDismiss.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ChunkListDialog(
        chunks: List<String>,
        onDismiss: () -> Unit
    ) {
        val clipboardManager = LocalClipboardManager.current
        val sheetState = rememberModalBottomSheetState()

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column {
                ChunkLabel()
                // A plain Column with forEach: every chunk is composed at once, in list order, and
                // an empty list shows only the label and the button.
                chunks.forEach { chunk ->
                    Text(
                        chunk,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { clipboardManager.setText(AnnotatedString(chunk)) }
                            .padding(16.dp)
                    )
                }
                TextButton(onClick = onDismiss) { DismissLabel() }
            }
        }
    }

    /**
     * One confirm button with two routes: when restricted it calls onGoToSettings, otherwise
     * onConfirm. The same flag also chooses the title and message.
     */
    @Composable
    fun PermissionRationaleDialog(
        restricted: Boolean,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        onGoToSettings: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { PermissionLabel(restricted) },
            text = @Composable { PermissionMessage(restricted) },
            confirmButton = @Composable {
                TextButton(onClick = { if (restricted) onGoToSettings() else onConfirm() }) { ConfirmLabel() }
            },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * A null title shows an empty message body.
     */
    @Composable
    fun DeleteConfirmDialog(
        title: String?,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { DeleteLabel() },
            text = @Composable { Text(title.orEmpty()) },
            confirmButton = @Composable { TextButton(onClick = onConfirm) { ConfirmLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * Splits the chapter name at its last dot: the part before it is editable, and the dot and
     * everything after it appear as a fixed suffix. For example, "ch01.cbz" gives base "ch01" and
     * namePart ".cbz", and "a.b.c" gives "a.b" and ".c".
     */
    @Composable
    fun RenameChapterDialog(
        entity: ChapterEntity,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit
    ) {
        val ext = entity.name
        val base = remember(ext) {
            if (ext.contains(".")) {
                ext.substringBeforeLast(".")
            } else {
                ext
            }
        }
        // A name without a dot is all base with an empty suffix. A name that starts with its only
        // dot, like ".cfg", gives an empty base and ".cfg" as the suffix.
        val namePart = remember(ext) {
            if (ext.contains(".")) {
                ".${ext.substringAfterLast(".", ext)}"
            } else {
                ""
            }
        }
        // onConfirm receives only the edited base; the suffix is for display only, so re-joining
        // it with the extension is up to the caller.
        var nameInput by remember { mutableStateOf(base) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { RenameLabel() },
            text = @Composable {
                Column {
                    TextField(
                        value = nameInput,
                        onValueChange = { nameInput = it },
                        // A fixed width: one that follows the dialog's never settles under Robolectric.
                        modifier = Modifier.width(200.dp),
                        suffix = { Text(namePart) }
                    )
                }
            },
            confirmButton = @Composable { TextButton(onClick = { onConfirm(nameInput) }) { SaveLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * The field starts at currentTitle, and onConfirm gets the text exactly as typed, empty or
     * unchanged included; nothing is checked here.
     */
    @Composable
    fun RenameDialog(
        currentTitle: String,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit
    ) {
        var textInput by remember { mutableStateOf(currentTitle) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { RenameLabel() },
            text = @Composable { TextField(value = textInput, onValueChange = { textInput = it }, modifier = Modifier.width(200.dp)) },
            confirmButton = @Composable { TextButton(onClick = { onConfirm(textInput) }) { SaveLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * ScorePicker reports changes into selectedValue through the lambda. The value goes out only
     * on confirm, so cancelling leaves the caller's value as it was.
     */
    @Composable
    fun NumberPickerDialog(
        value: Int,
        onDismiss: () -> Unit,
        onConfirm: (Int) -> Unit
    ) {
        // Seeded once from value; MangaMetaInfo passes entity.score here.
        var selectedValue by remember { mutableIntStateOf(value) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { TagLabel() },
            text = @Composable { ScorePicker(selectedValue) { selectedValue = it } },
            confirmButton = @Composable { TextButton(onClick = { onConfirm(selectedValue) }) { ConfirmLabel() } },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * onConfirm gets both fields as raw text, intervalText first and then pixelsText, although the
     * pixelsText field is shown first. Any parsing is left to the caller.
     */
    @Composable
    fun AutoScrollDialog(
        onDismiss: () -> Unit,
        onConfirm: (String, String) -> Unit
    ) {
        var intervalText by remember { mutableStateOf("1500") }
        var pixelsText by remember { mutableStateOf("ja") }
        var isAutoScrollActive by remember { mutableStateOf(false) }

        AlertDialog(
            onDismissRequest = onDismiss,
            title = @Composable { AutoScrollLabel() },
            text = @Composable {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = isAutoScrollActive, onCheckedChange = { isAutoScrollActive = it })
                    }
                    TextField(value = pixelsText, onValueChange = { pixelsText = it })
                    TextField(value = intervalText, onValueChange = { intervalText = it })
                }
            },
            confirmButton = @Composable {
                TextButton(onClick = { onConfirm(intervalText, pixelsText) }) { ConfirmLabel() }
            },
            dismissButton = @Composable { TextButton(onClick = onDismiss) { CancelLabel() } }
        )
    }

    /**
     * Every action button calls onDismiss before its action, so the close request comes first. The
     * info button leaves the sheet open and raises a tip dialog over it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OcrToolsDialog(
        onDismiss: () -> Unit,
        onDetect: () -> Unit,
        onInpaint: () -> Unit,
        onShowOcr: () -> Unit,
        onSmartStitch: () -> Unit,
        visible: Boolean
    ) {
        var showSmartTip by remember { mutableStateOf(false) }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            Column {
                TextButton(onClick = {
                    onDismiss()
                    onSmartStitch()
                }) { SmartStitchLabel() }
                TextButton(onClick = { showSmartTip = true }) { InfoLabel() }
                TextButton(onClick = {
                    onDismiss()
                    onDetect()
                }) { DetectLabel() }
                // Show OCR stays disabled unless visible is true.
                TextButton(onClick = {
                    onDismiss()
                    onShowOcr()
                }, enabled = visible) { ShowOcrLabel() }
                TextButton(onClick = {
                    onDismiss()
                    onInpaint()
                }) { InpaintLabel() }
            }
        }

        // showSmartTip lives in this composable, so the tip dialog lasts only as long as the
        // caller keeps the sheet composed.
        if (showSmartTip) {
            AlertDialog(
                onDismissRequest = { showSmartTip = false },
                title = @Composable { SmartStitchLabel() },
                text = @Composable { SmartStitchMessage() },
                confirmButton = @Composable { TextButton(onClick = { showSmartTip = false }) { ConfirmLabel() } },
                dismissButton = null
            )
        }
    }
}

/** The form app.nav.ScreenComposable's screen 2 calls (nothing in the app constructs it): declared only. */
@Composable
fun MangaDetailScreen(viewModel: MangaDetailViewModel, onBack: () -> Unit, onOpenChapter: (String) -> Unit,
    onOpenReader: (String) -> Unit, onRefresh: () -> Unit): Unit = app.library.ui.notReached()
