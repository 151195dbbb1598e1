package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import app.library.ui.notReached

/*
 * Declarations only: names that the manga detail screen's minified parts call and that exist
 * nowhere: BottomAppBarContent (the five button icons), ReaderPanelContent (the menu button icon),
 * ToolkitSlotContent (ToolkitButton), ToolkitSheetContent (ToolkitActionItem),
 * ReaderPanelContent (ChapterMenuItems; its ModelOptionContent is written in MangaDetailParts.kt), ReaderPanelContent2 (processPages)
 * and FilterBarItem (ReaderPanelContent as a composable). Nothing in the app constructs or calls
 * those callers.
 */
val ShareIcon: @Composable () -> Unit get() = notReached()
val DeleteIcon: @Composable () -> Unit get() = notReached()
val EditIcon: @Composable () -> Unit get() = notReached()
val InfoIcon: @Composable () -> Unit get() = notReached()
val StarIcon: @Composable () -> Unit get() = notReached()

/** ReaderComposables is DialogComponents under another name: its TitledText is the one SectionHeaderContent calls. */
typealias ReaderComposables = DialogComponents

val DialogComponents.menuButtonIcon: @Composable () -> Unit get() = notReached()

@Composable
fun ToolkitButton(onClick: () -> Unit, flag: Boolean): Unit = notReached()

@Composable
fun ToolkitActionItem(title: String, description: String, icon: ImageVector, onClick: () -> Unit): Unit = notReached()

@Composable
fun ChapterMenuItems(viewModel: MangaDetailViewModel, showQuotaExceededPanel: State<Boolean>, menuExpanded: MutableState<Boolean>): Unit =
    notReached()

fun MangaDetailViewModel.processPages(pages: List<Any>): Unit = notReached()

@Composable
fun ReaderPanelContent(showAd: Boolean, listState: State<Any?>, selectedStatus: MutableState<Any?>, viewModel: MangaDetailViewModel,
    scrollState: State<Any?>): Unit = notReached()
