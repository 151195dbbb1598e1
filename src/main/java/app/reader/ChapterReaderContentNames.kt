package app.reader

import app.library.ui.notReached

/*
 * Names the minified ChapterReaderContent (the lambda form of the written ChapterReaderScreen.kt)
 * calls that exist nowhere else: declarations only, from its call sites. Nothing in the app
 * constructs ChapterReaderContent or these; ReaderScreen calls the written ChapterReaderContent
 * composable. LayoutMode is the written ReadingMode (ordinal 0 the pager, 1 the webtoon list);
 * ReaderFlingBehavior is DensityFlingBehavior (a density and the fling behaviour it caps).
 */
typealias LayoutMode = ReadingMode

class ReaderCallbacks

object ReaderControls {
    fun areShown(isVisible: x0.v0_2): Boolean = notReached()
}

object ReaderProgressBars {
    fun scrollProgressBar(
        index: Int, total: Int, selectedPageId: Long?, pageOffset: Long?, onSeek: Function1<Any?, Any?>,
        onNavigate: Function1<Any?, Any?>, modifier: Any?, composer: Any?, flags: Int,
    ): Unit = notReached()

    fun pagedProgressBar(
        index: Int, total: Int, selectedPageId: Long?, pageOffset: Long?, onSeek: Function1<Any?, Any?>,
        onNavigate: Function1<Any?, Any?>, onPageCount: Function0<Any?>, modifier: Any?, vertical: Boolean,
        composer: Any?, flags: Int,
    ): Unit = notReached()
}

class ScrollVisibilityEffect(state: Any?, isVisible: x0.v0_2, continuation: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = notReached()
}

typealias ReaderFlingBehavior = DensityFlingBehavior

class ListStateDerivation(listState: Any?, chapters: x0.d2_2, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}

class ScrollPageListContent(
    pageOffset: x0.d2_2, callbacks: ReaderCallbacks, currentChapter: x0.v0_2, fontSize: x0.d2_2,
    chapters: x0.d2_2, readerTheme: x0.d2_2, selectedPageId: x0.d2_2, onBack: Function0<Any?>, scope: wq.c_2,
    listState: Any?, pageIndex: x0.d2_2, progress: x0.d2_2, bookmark: x0.d2_2,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}

class ChapterNavigateCallback(callbacks: ReaderCallbacks, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}

class ZoomTransformLayer(zoom: Any?, offset: Any?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}

class TwoPageModeSyncEffect(
    twoPage: Boolean, pagerState: Any?, pagerPageCount: Int, lastTwoPageMode: x0.v0_2, continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = notReached()
}

class PagerPageContent(
    sheetCount: Int, callbacks: ReaderCallbacks, selectedPageId: x0.d2_2, onBack: Function0<Any?>, pageOffset: x0.d2_2,
    scope: wq.c_2, pagerState: Any?, twoPage: Boolean, rightToLeft: Boolean, pagerPageCount: Int,
    context: android.content.Context, pageIndex: x0.d2_2, currentChapter: x0.v0_2, progress: x0.d2_2,
    chapters: x0.d2_2, bookmark: x0.d2_2, fontSize: x0.d2_2, lineSpacing: x0.d2_2, readerTheme: x0.d2_2,
    brightness: x0.d2_2, isVisible: x0.v0_2,
)

class PagerPageChangedEffect(
    pagerState: Any?, sheetCount: Int, callbacks: ReaderCallbacks, twoPage: Boolean, pageIndex: x0.d2_2,
    chapters: x0.d2_2, context: android.content.Context, readerTheme: x0.d2_2, continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = notReached()
}

class PagerSeekCallback(twoPage: Boolean, pagerState: Any?, scope: wq.c_2) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}
