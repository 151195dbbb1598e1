package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.library.ui.notReached
import com.eldetia.komxreader.data.library.entity.MangaEntity

/*
 * Declarations only: names that app.ui.MangaDetailLazyContent (the detail list in the form the
 * pending MangaDetailContent builds; nothing in the app constructs it) calls and that exist
 * nowhere: its items' composables and the state types of its captures.
 */
class CoverState private constructor()

class BookmarkProgress private constructor()

class IoState private constructor()

class ChapterSort private constructor()

@Composable
fun LazyItemScope.MangaTagsContent(manga: MangaEntity, viewModel: MangaDetailViewModel, titleState: MutableState<String>,
    authorState: MutableState<String>, descriptionState: MutableState<String>): Unit = notReached()

@Composable
fun LazyItemScope.MangaItemContent(coverFlow: State<CoverState>, progressFlow: State<BookmarkProgress>, ratingFlow: State<IoState>,
    viewModel: MangaDetailViewModel, selectionState: MutableState<Boolean>): Unit = notReached()

@Composable
fun LazyItemScope.ChapterSelectionBar(viewModel: MangaDetailViewModel, downloadState: State<Boolean>): Unit = notReached()

@Composable
fun LazyItemScope.HeaderBlock(emptyState: State<Boolean>, isLoading: Boolean): Unit = notReached()
