package app.reader

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import app.library.ui.notReached

/**
 * The forms in which ChapterItemContent, ChapterPagerContent (Kotlin) and DragEndHandler,
 * ZoomAnimationTask (Java) call the reader's composables: the top-level functions of the still
 * pending ReaderComposables.kt take other parameters, and getBoxSize exists nowhere. Nothing in the
 * app constructs those callers: declarations only.
 */
object ReaderComposables {
    @JvmStatic
    fun getBoxSize(state: x0.v0_2): Long = notReached()

    fun showRetryCard(chapterName: String, readerTitle: String, pageCount: Int, onPrevious: () -> Unit, onNext: () -> Unit, hasProgress: Boolean, onClick: () -> Unit): Unit = notReached()

    fun showChapterEndActions(chapterName: String, directionLabel: String, zoomLabel: String, onNext: () -> Unit, onPrevious: () -> Unit, toggleInfo: () -> Unit, onClick: () -> Unit): Unit = notReached()

    fun showChapterEndActions(backDraw: String, chapterReadText: String?, size: Int, onBack: () -> Unit, onChapterClick: () -> Unit, hasNextChapter: Boolean, onComplete: () -> Unit): Unit = notReached()

    fun showEndActionsCentered(backDraw: String, readTitle: String?, readSubtitle: String?, onBack: () -> Unit, onChapterClick: () -> Unit, previousChapterOnBack: () -> Unit, onComplete: () -> Unit): Unit = notReached()

    fun showScaledImage(uri: Uri, scaleType: ScaleType, highQuality: Boolean, isWebtoon: Boolean, reverseLayout: Boolean, onClick: () -> Unit, onTap: (Offset) -> Unit): Unit = notReached()
}

/** Stands for the zoom and offset reset/zoom animations ZoomAnimationTask launches; exists nowhere. */
class AlphaPulseRunner(state: x.d_2, completion: up.d_2?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = notReached()
}
