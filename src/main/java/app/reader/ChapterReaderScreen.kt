package app.reader

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.ReaderButtonContent
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chapter shown inside ReaderScreen's crossfade, in the composable form ReaderScreen calls.
 * It stands for the minified lambda class app.reader.ChapterReaderContent (nothing runs it), whose
 * pager page, progress bar and effect classes (PagerPageContent, ReaderProgressBars,
 * PagerPageChangedEffect, ScrollPageListContent...) exist nowhere (ChapterReaderContentNames.kt
 * declares them only); it follows that class's
 * rules: with pages, the horizontal pager (one sheet more than the sheets of pages, the extra one
 * for the chapter's end; two pages a sheet in dual page mode; right to left reversed) or the
 * webtoon list, the page slider while the controls are shown; with none, the loading indicator,
 * and the loading text while there is no chapter.
 */
@Composable
fun ChapterReaderContent(
    chapterId: Long?,
    loading: Boolean,
    viewModel: ReaderViewModel,
    pages: List<Uri>,
    context: Context,
    readingDirection: ReadingDirection,
    scope: CoroutineScope,
    currentChapter: ChapterEntity?,
    title: String?,
    layoutMode: ReadingMode,
    author: String?,
    showControls: Boolean,
    onShowControlsChange: (Boolean) -> Unit,
    use32BitColor: Boolean,
    onBack: () -> Unit,
    twoPageMode: Boolean,
    error: String?,
    tapToTurnPages: Boolean,
    cover: String?,
    scaleType: ScaleType,
    onOpenSettings: () -> Unit,
) {
    if (chapterId == null || pages.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = Color.White)
                if (currentChapter == null) {
                    Spacer(Modifier.height(16.dp))
                    Text(stringResource(R.string.reader_loading_chapter), color = Color.White)
                }
            }
        }
        return
    }
    val pagesState = rememberUpdatedState(pages)
    val use32BitState = rememberUpdatedState(use32BitColor)
    // The pages' tap handlers outlive compositions: each tap reads the controls' state of the moment.
    val showControlsState = rememberUpdatedState(showControls)
    val startPage = (currentChapter?.lastPageRead ?: 0).coerceIn(0, pages.size - 1)
    val nextChapterId by viewModel.nextChapterId.collectAsState()
    Box(modifier = Modifier.fillMaxSize()) {
        when (layoutMode) {
            ReadingMode.HORIZONTAL -> {
                // In two-page mode each sheet holds two pages, rounded up.
                val sheetCount = if (twoPageMode) (pages.size + 1) / 2 else pages.size
                val pagerPageCount = sheetCount + 1
                val pagerState = rememberPagerState(if (twoPageMode) startPage / 2 else startPage) { pagerPageCount }
                val rightToLeft = readingDirection == ReadingDirection.RTL
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 3,
                    reverseLayout = rightToLeft,
                ) { page ->
                    if (page >= sheetCount) {
                        ChapterEnd(nextChapterId, viewModel, onBack)
                    } else {
                        val indexes = if (twoPageMode) {
                            // Right to left puts the sheet's second page on the left.
                            listOf(page * 2, page * 2 + 1).filter { it < pages.size }.let { if (rightToLeft) it.reversed() else it }
                        } else {
                            listOf(page)
                        }
                        Row(modifier = Modifier.fillMaxSize()) {
                            indexes.forEach { index ->
                                Box(modifier = Modifier.weight(1f).fillMaxSize()) {
                                    PageImage(
                                        pages[index], scaleType, use32BitColor, scope, tapToTurnPages, rightToLeft,
                                        onTurnPage = { delta -> turnPage(pagerState, pagerPageCount, context, scope, delta) },
                                        onToggleControls = { onShowControlsChange(!showControlsState.value) },
                                    )
                                }
                            }
                        }
                    }
                }
                // The page reached is kept; the end sheet marks the chapter read and loads the next.
                LaunchedEffect(pagerState.currentPage, sheetCount) {
                    val page = pagerState.currentPage
                    if (page >= sheetCount) {
                        viewModel.markChapterRead()
                        viewModel.launchLoad()
                    } else {
                        val index = (if (twoPageMode) page * 2 else page).coerceAtMost(pagesState.value.size - 1)
                        preloadPages(context, pagesState, use32BitState, index, scaleType == ScaleType.FIT_WIDTH)
                        viewModel.updateCurrentPage(index)
                        if (index >= pagesState.value.size - 3) viewModel.launchLoad()
                    }
                }
                if (showControls) {
                    val shown = if (pagerState.currentPage >= sheetCount) pages.size - 1
                    else ((if (twoPageMode) pagerState.currentPage * 2 else pagerState.currentPage)).coerceAtMost(pages.size - 1)
                    PageSlider(shown, pages.size) { index ->
                        scope.launch { pagerState.scrollToPage(if (twoPageMode) index / 2 else index) }
                    }
                }
            }
            ReadingMode.WEBTOON -> {
                val listState = rememberLazyListState(if (startPage > 0) startPage else 0)
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    itemsIndexed(pages) { _, uri ->
                        AsyncImage(
                            model = ImageRequest.Builder(context).data(uri).build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().pointerInput(Unit) {
                                detectTapGestures { onShowControlsChange(!showControlsState.value) }
                            },
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                    item { ChapterEnd(nextChapterId, viewModel, onBack) }
                }
                val visible = listState.firstVisibleItemIndex
                // The end item counts once it is on screen, as the pager's end sheet does; a page
                // whose image has not loaded yet has no height and does not count as shown.
                val endShown by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.let { items -> items.lastOrNull()?.index == pagesState.value.size && items.none { it.size == 0 } } } }
                LaunchedEffect(visible, endShown) {
                    if (endShown) {
                        viewModel.markChapterRead()
                        viewModel.launchLoad()
                    } else {
                        preloadPages(context, pagesState, use32BitState, visible, true)
                        viewModel.updateCurrentPage(visible)
                    }
                }
                // The end's buttons sit at the bottom, where the slider would cover them.
                if (showControls && !endShown) {
                    PageSlider(visible.coerceAtMost(pages.size - 1), pages.size) { index ->
                        scope.launch { listState.scrollToItem(index) }
                    }
                }
            }
        }
    }
}

/** One page: the image, zoomed by a double tap; a tap at the edges turns the page, in the middle shows or hides the controls. */
@Composable
private fun PageImage(
    uri: Uri,
    scaleType: ScaleType,
    use32BitColor: Boolean,
    scope: CoroutineScope,
    tapToTurnPages: Boolean,
    rightToLeft: Boolean,
    onTurnPage: (Int) -> Unit,
    onToggleControls: () -> Unit,
) {
    val scale = remember { Animatable(1f) }
    val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    val containerSize = remember { mutableStateOf(IntSize.Zero) }
    val context = androidx.compose.ui.platform.LocalContext.current
    val request = remember(uri, use32BitColor) {
        ImageRequest.Builder(context).data(uri)
            .bitmapConfig(if (use32BitColor) android.graphics.Bitmap.Config.ARGB_8888 else android.graphics.Bitmap.Config.RGB_565)
            .build()
    }
    Box(
        modifier = Modifier.fillMaxSize().clipToBounds().onSizeChanged { containerSize.value = it }
            .pointerInput(uri, tapToTurnPages, rightToLeft) {
                detectReaderTaps(scope, scale, offset, containerSize, tapToTurnPages, rightToLeft, onTurnPage, onToggleControls)
            },
    ) {
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                translationX = offset.value.x
                translationY = offset.value.y
            },
            contentScale = if (scaleType == ScaleType.FIT_WIDTH) ContentScale.FillWidth else ContentScale.Fit,
        )
    }
}

/**
 * The chapter's end: read the next chapter, go back to the previous one (the label is
 * ReaderButtonContent's kind 18), or leave the reader. It stands for ReaderComposables' end actions
 * (ChapterItemContent's onNext and onPrevious), whose card content (ReaderEndContent) exists nowhere.
 */
@Composable
private fun ChapterEnd(nextChapterId: Long?, viewModel: ReaderViewModel, onBack: () -> Unit) {
    val previousChapterId by viewModel.previousChapterId.collectAsState()
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.widthIn(max = 360.dp).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (nextChapterId != null) {
                Button(onClick = { viewModel.navigateChapter(1) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.reader_read_next_chapter))
                }
            }
            if (previousChapterId != null) {
                OutlinedButton(onClick = { viewModel.navigateChapter(-1) }, modifier = Modifier.fillMaxWidth()) {
                    ReaderButtonContent(18)(this)
                }
            }
            OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.reader_back_to_library))
            }
        }
    }
}

/**
 * The page slider at the bottom, as PageSliderContent lays it out: the page (one more than the
 * slider's value), the slider over the chapter's pages and their count; the slider follows the
 * page unless it is being dragged.
 */
@Composable
private fun BoxScope.PageSlider(
    page: Int,
    pageCount: Int,
    onPageChange: (Int) -> Unit,
) {
    var dragging by remember { mutableStateOf(false) }
    val sliderValue = remember { mutableFloatStateOf(page.toFloat()) }
    LaunchedEffect(page) { if (!dragging) sliderValue.floatValue = page.toFloat() }
    Surface(
        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        color = Color.Black.copy(alpha = 0.7f),
        contentColor = Color.LightGray,
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text((sliderValue.floatValue.roundToInt() + 1).toString())
            Slider(
                value = sliderValue.floatValue,
                onValueChange = {
                    dragging = true
                    sliderValue.floatValue = it
                },
                onValueChangeFinished = {
                    dragging = false
                    onPageChange(sliderValue.floatValue.roundToInt())
                },
                valueRange = 0f..(pageCount - 1).coerceAtLeast(0).toFloat(),
                steps = (pageCount - 2).coerceAtLeast(0),
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            )
            Text(pageCount.toString())
        }
    }
}
