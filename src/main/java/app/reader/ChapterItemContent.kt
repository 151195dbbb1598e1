/*
 * Renders one reader list item, picking one of two ReaderComposables cards from the webtoon-mode
 * state and routing its callbacks to chapter navigation in the view model or to a scroll of the
 * list. The untyped State fields are cast on every recomposition, so each must hold the type its
 * cast expects.
 */
package app.reader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChapterItemContent(
    private val viewModel: ReaderViewModel,
    private val progress: State<*>,
    private val onClick: () -> Unit,
    private val bookmark: State<*>,
    private val pageLoader: CoroutineScope,
    private val preloadPolicy: LazyListState,
    private val webtoonMode: State<*>,
    private val currentChapter: MutableState<ChapterEntity?>,
    private val title: State<*>,
    private val pages: State<*>,
    private val directionLabel: State<*>,
    private val zoomLabel: State<*>
) {
    @Composable
    fun LazyItemScope.Content() {
        // A non-Boolean webtoonMode value throws ClassCastException here; true shows the retry
        // card and false the chapter-end actions.
        if (webtoonMode.value as Boolean) {
            // The page count is the size of the pages list, and hasProgress is true for any
            // non-null progress value.
            ReaderComposables.showRetryCard(
                chapterName = currentChapter.value?.name ?: "",
                readerTitle = title.value as String,
                pageCount = (pages.value as List<*>).size,
                onPrevious = { viewModel.navigateChapter(-1) },
                onNext = { viewModel.navigateChapter(1) },
                hasProgress = (progress.value != null),
                onClick
            )
        } else {
            ReaderComposables.showChapterEndActions(
                chapterName = currentChapter.value?.name ?: "",
                directionLabel = directionLabel.value as String,
                zoomLabel = zoomLabel.value as String,
                onNext = { viewModel.navigateChapter(1) },
                onPrevious = { viewModel.navigateChapter(-1) },
                toggleInfo = { pageLoader.launch { preloadPolicy.animateScrollToItem(0) } },
                onClick
            )
        }
    }
}
