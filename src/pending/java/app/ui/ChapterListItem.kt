package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.eldetia.komxreader.data.library.entity.ChapterEntity

@Composable
fun LazyItemScope.ChapterListItem(
    chapters: List<ChapterEntity>,
    isOffline: Boolean,
    viewModel: MangaDetailViewModel,
    isSelectionMode: Boolean,
    onChapterClick: (ChapterEntity) -> Unit,
    onChapterLongClick: (ChapterEntity) -> Unit,
    selectedIds: MutableState<Set<Long>>,
    index: Int
) {
    // index must be within the bounds of chapters, or this throws.
    val chapter = chapters[index]
        ChapterItem(
            chapter = chapter,
            isSelected = selectedIds.value.contains(chapter.id),
            onClick = {
                when {
                    // Branch order matters: in selection mode a tap only toggles selection, even
                    // offline. Offline taps otherwise go to the long-click handler.
                    isSelectionMode -> viewModel.toggleSelection(chapter.id)
                    isOffline -> onChapterLongClick(chapter)
                    else -> onChapterClick(chapter)
                }
            },
            onToggle = { viewModel.toggleSelection(chapter.id) }
        )
}
