/*
 * Fills the manga detail list. It starts with an item built from the title, author and description
 * states, then an item for cover, progress and rating. Next comes either a filter bar and
 * selection bar or an empty-state header, and last one row per chapter. Whether chaptersFlow is
 * empty picks the middle items, while the rows themselves come from tagsFlow.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class MangaDetailLazyContent(
    private val manga: MangaEntity,
    private val viewModel: MangaDetailViewModel,
    private val titleState: MutableState<String>,
    private val authorState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val coverFlow: State<CoverState>,
    private val progressFlow: State<BookmarkProgress>,
    private val ratingFlow: State<IoState>,
    private val selectionState: MutableState<Boolean>,
    private val chaptersFlow: State<List<ChapterEntity>>,
    private val showEmpty: Boolean,
    private val tagsFlow: State<List<ChapterEntity>>,
    private val sortState: MutableState<ChapterSort>,
    private val bookmarkFlow: State<BookmarkProgress>,
    private val downloadFlow: State<Boolean>,
    private val isLoading: Boolean,
    private val emptyState: State<Boolean>,
    private val onChapterClick: (ChapterEntity) -> Unit,
    private val onTagClick: (ChapterEntity) -> Unit,
    private val searchState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            MangaTagsContent(
                manga = manga,
                viewModel = viewModel,
                titleState = titleState,
                authorState = authorState,
                descriptionState = descriptionState,
            )
        }
        scope.item {
            MangaItemContent(
                coverFlow = coverFlow,
                progressFlow = progressFlow,
                ratingFlow = ratingFlow,
                viewModel = viewModel,
                selectionState = selectionState,
            )
        }
        if (chaptersFlow.value.isNotEmpty()) {
            scope.item {
                // The parameter names differ from the fields passed in: showEmpty goes in as
                // showAd, and bookmarkFlow goes in as scrollState.
                FilterBarItem(
                    showAd = showEmpty,
                    listState = tagsFlow,
                    selectedStatus = sortState,
                    viewModel = viewModel,
                    scrollState = bookmarkFlow,
                )
            }
            scope.item {
                ChapterSelectionBar(
                    viewModel = viewModel,
                    downloadState = downloadFlow,
                )
            }
        }
        // This check is the exact opposite of the one above, so exactly one of the bar pair or the
        // empty header is added.
        if (chaptersFlow.value.isEmpty()) {
            scope.item { HeaderBlock(emptyState, isLoading) }
        }
        // Rows come from tagsFlow, not chaptersFlow, so the list can show fewer chapters than the
        // check above counted, even none while the bars are still shown.
        val chapters = tagsFlow.value
        // Rows are keyed by chapter id so they keep their state when the list reorders; ids must
        // be unique within the list, or the lazy list throws.
        scope.items(chapters, key = { it.id }) { chapter ->
            ChapterListItem(
                chapter = chapter,
                showAd = showEmpty,
                viewModel = viewModel,
                isOffline = isLoading,
                onChapterClick = onChapterClick,
                onTagClick = onTagClick,
                selectionState = searchState,
            )
        }
    }
}
