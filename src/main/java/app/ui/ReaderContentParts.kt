package app.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.library.ui.notReached
import app.options.BatchOption
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity

/*
 * The panel, dialogs and helpers app.ui.ReaderContent calls that exist nowhere else
 * (its other dialogs are DialogComponents'). Nothing in the app constructs ReaderContent:
 * declarations only, signatures from its call sites.
 */

@Composable
fun MangaReaderPanel(
    mangaState: MutableState<MangaEntity?>,
    viewModel: MangaDetailViewModel,
    pagesState: State<Int>,
    progressState: State<Boolean>,
    notesState: State<String?>,
    chaptersState: State<List<ChapterEntity>>,
    chapterTitleState: State<String?>,
    isFullscreen: Boolean,
    ratingState: State<Float>,
    hasNextState: State<Boolean>,
    isRefreshingState: State<Boolean>,
    pullToRefreshDisabled: Boolean,
    selectedState: MutableState<Set<Long>>,
    onPageChange: (Int) -> Unit,
    onChapterSelect: (Long) -> Unit,
    showAuthorDialogState: MutableState<Boolean>,
    showMangaListDialogState: MutableState<Boolean>,
    inputTextState: MutableState<String?>,
    showConfirmDialogState: MutableState<Boolean>,
    bookmarkState: MutableState<Boolean>
): Unit = notReached()

@Composable
fun MenuDialog(
    onDismiss: () -> Unit,
    onFilter: () -> Unit,
    onImport: () -> Unit,
    onItemList: () -> Unit,
    onAction: () -> Unit,
    hasItems: Boolean
): Unit = notReached()

@Composable
fun OptionDialog(onDismiss: () -> Unit, onSelect: (Any?, Boolean) -> Unit): Unit = notReached()

@Composable
fun FilterDialog(onDismiss: () -> Unit, onApply: (String, Boolean, String?, String?, String) -> Unit): Unit = notReached()

@Composable
fun ItemListDialog(items: List<Any>, onDismiss: () -> Unit): Unit = notReached()

@Composable
fun ImportDialog(onDismiss: () -> Unit, onImport: (Any?, String, Boolean) -> Unit): Unit = notReached()

@Composable
fun MangaListDialog(
    manga: MangaEntity,
    lists: List<Any>,
    onDismiss: () -> Unit,
    onAdd: (Any) -> Unit,
    onRemove: (Any) -> Unit,
    onCreate: (String) -> Unit
): Unit = notReached()

@Composable
fun EditAuthorDialog(author: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit): Unit = notReached()

@Composable
fun DeleteSelectedDialog(count: Int, onDismiss: () -> Unit, onConfirm: () -> Unit): Unit = notReached()

@Composable
fun BatchActionDialog(
    count: Int,
    option: BatchOption,
    flag: Boolean,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onRun: (BatchOption, Boolean) -> Unit
): Unit = notReached()

@Composable
fun SaveOptionsDialog(onDismiss: () -> Unit, onExport: () -> Unit, onShare: () -> Unit, flag: Boolean): Unit = notReached()

fun openAppSettings(context: Context): Unit = notReached()

fun launchExport(launcher: ActivityResultLauncher<Any?>): Unit = notReached()

fun shareBackup(context: Context): Unit = notReached()
