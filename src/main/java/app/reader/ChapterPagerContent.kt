/*
 * Renders one page of the chapter pager and picks one of three layouts by page index. The page
 * equal to selectedPage becomes an end-of-chapter action screen, in one of two forms depending on
 * isLoading. Other pages show either two images side by side in spread mode or a single image.
 * Image taps toggle showReaderOverlay, and the second tap callback moves the pager one page back
 * or forward by launching animateScrollToPage in the onOpenChapter scope, since that call
 * suspends.
 */
package app.reader

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ChapterPagerContent(
    pagerState: PagerState,
    selectedPage: Int,
    navigator: ReaderViewModel,
    selectedChapterId: State<Long?>,
    onBack: () -> Unit,
    ready: State<Long?>,
    onOpenChapter: CoroutineScope,
    isTwoPageSpread: Boolean,
    reverseLayout: Boolean,
    imageSize: Int,
    context: Context,
    isLoading: State<Boolean>,
    currentChapter: MutableState<ChapterEntity?>,
    displayChapterName: State<String?>,
    imageUris: State<List<Uri>>,
    readTitle: State<String?>,
    readSubtitle: State<String?>,
    progressText: State<ScaleType>,
    downloaded: State<Boolean>,
    isWebtoon: State<Boolean>,
    showReaderOverlay: MutableState<Boolean>,
    page: Int,
) {
    // selectedPage marks the slot reserved for chapter actions, so this check runs before any
    // image index is computed.
    if (page == selectedPage) {
        val chapter = currentChapter.value
        val headerTitle = chapter?.name ?: ""
        // While isLoading is true, back reloads through navigator and the chapter action opens
        // selectedChapterId, with hasNextChapter true only when that id exists. Both forms pass
        // the caller's onBack on as onComplete.
        if (isLoading.value) {
            val stableSubtitle = displayChapterName.value
            val safeSize = imageUris.value.size
            ReaderComposables.showChapterEndActions(backDraw = headerTitle, chapterReadText = stableSubtitle, size = safeSize, onBack = { navigator.reload() }, onChapterClick = {
                selectedChapterId.value?.let { navigator.openChapter(it) }
            }, hasNextChapter = selectedChapterId.value != null, onComplete = onBack)
        } else {
            // Here back opens selectedChapterId, the chapter action opens the id held in ready,
            // and the previous action scrolls the pager back one page without clamping.
            ReaderComposables.showEndActionsCentered(backDraw = headerTitle, readTitle = readTitle.value, readSubtitle = readSubtitle.value, onBack = {
                selectedChapterId.value?.let { navigator.openChapter(it) }
            }, onChapterClick = {
                ready.value?.let { navigator.openChapter(it) }
            }, previousChapterOnBack = {
                onOpenChapter.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
            }, onComplete = onBack)
        }
    } else if (isTwoPageSpread) {
        // Each spread page covers two images: page 3 gives indices 6 and 7, placed left to right
        // normally and swapped to 7 and 6 when reverseLayout is set.
        val leftIndex = page * 2 + if (reverseLayout) 1 else 0
        val rightIndex = page * 2 + if (!reverseLayout) 1 else 0
        Row(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) {
                // The bounds check leaves this half empty when the list has no image at this
                // index, as on a last spread with only one image.
                if (leftIndex < imageUris.value.size) {
                    ReaderComposables.showScaledImage(imageUris.value[leftIndex], progressText.value, downloaded.value, isWebtoon.value, reverseLayout, { showReaderOverlay.value = !showReaderOverlay.value }, { tapOffset: Offset ->
                        val halfWidth = context.resources.displayMetrics.widthPixels / 2
                        // halfWidth is half the whole display width in pixels, so a tap left of it
                        // steps back a page and any other tap steps forward. The target is clamped
                        // to 0..imageSize, so a backward tap on page 0 animates to page 0.
                        onOpenChapter.launch {
                            val step = if (tapOffset.x < halfWidth) -1 else 1
                            pagerState.animateScrollToPage((pagerState.currentPage + step).coerceIn(0, imageSize))
                        }
                    })
                }
            }
            Box(modifier = Modifier.weight(1f)) {
                if (rightIndex < imageUris.value.size) {
                    ReaderComposables.showScaledImage(imageUris.value[rightIndex], progressText.value, downloaded.value, isWebtoon.value, reverseLayout, { showReaderOverlay.value = !showReaderOverlay.value }, { tapOffset: Offset ->
                        val halfWidth = context.resources.displayMetrics.widthPixels / 2
                        onOpenChapter.launch {
                            // The right-hand box starts at half the display width, so its local x is shifted by halfWidth.
                            val step = if (tapOffset.x + halfWidth < halfWidth) -1 else 1
                            // Uses the same clamped page step as the left half, launched in the
                            // shared onOpenChapter scope.
                            pagerState.animateScrollToPage((pagerState.currentPage + step).coerceIn(0, imageSize))
                        }
                    })
                }
            }
        }
    } else {
        // In single-page mode the pager page is used directly as the index into imageUris.
        val imageIndex = page
        ReaderComposables.showScaledImage(imageUris.value[imageIndex], progressText.value, downloaded.value, isWebtoon.value, reverseLayout, { showReaderOverlay.value = !showReaderOverlay.value }, { tapOffset: Offset ->
            val halfWidth = context.resources.displayMetrics.widthPixels / 2
            onOpenChapter.launch {
                val step = if (tapOffset.x < halfWidth) -1 else 1
                // Uses the same clamp as the spread halves: from page 4, a left-half tap targets
                // page 3 and a right-half tap targets page 5, both limited to 0..imageSize.
                pagerState.animateScrollToPage((pagerState.currentPage + step).coerceIn(0, imageSize))
            }
        })
    }
}
