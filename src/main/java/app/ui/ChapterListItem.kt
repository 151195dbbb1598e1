/*
 * Renders one chapter row in a lazy list by looking up the chapter at index and passing it to
 * DialogComponents.ChapterItem. What a tap does depends on the selection and offline flags, while
 * a long press always toggles selection through the view model.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.eldetia.komxreader.data.library.entity.ChapterEntity

@Composable
fun LazyItemScope.ChapterListItem(
    chapters: List<ChapterEntity>,
    isOffline: Boolean,
    viewModel: MangaDetailViewModel,
    isSelectionMode: Boolean,
    onChapterClick: (ChapterEntity) -> Unit,
    onChapterLongClick: (ChapterEntity) -> Unit,
    selectedIds: State<Set<Long>>,
    index: Int
) {
    // index must be within chapters' bounds, or the list lookup throws.
    val chapter = chapters[index]
        // selected is recomputed from selectedIds.value on each recomposition, so the highlight
        // follows the shared set.
        with(DialogComponents) { ChapterItem(
            entity = chapter,
            selected = selectedIds.value.contains(chapter.id),
            onClick = {
                when {
                    // Branch order matters. In selection mode a tap toggles selection even when
                    // offline. Offline outside selection mode routes the tap to
                    // onChapterLongClick, not onChapterClick.
                    isSelectionMode -> viewModel.toggleSelection(chapter.id)
                    isOffline -> onChapterLongClick(chapter)
                    else -> onChapterClick(chapter)
                }
            },
            onLongClick = { viewModel.toggleSelection(chapter.id) }
        ) }
}

/** The form app.ui.MangaDetailLazyContent calls (nothing in the app constructs it): declared only. */
@Composable
fun LazyItemScope.ChapterListItem(chapter: ChapterEntity, showAd: Boolean, viewModel: MangaDetailViewModel, isOffline: Boolean,
    onChapterClick: (ChapterEntity) -> Unit, onTagClick: (ChapterEntity) -> Unit,
    selectionState: androidx.compose.runtime.MutableState<Boolean>): Unit = app.library.ui.notReached()
