/*
 * Lays out the reader body for one chapter id, using observable values passed in at construction
 * and receiving the id, a composer and an int of flags on each call. With a non-null id and a
 * non-empty chapters list, the ordinal of layoutMode selects the layout. Ordinal 0 gives a pager
 * of single pages or two-page sheets, plus one extra trailing pager page. Ordinal 1 gives a
 * scrolling list whose zoom, offset and viewport size are shared by two pointer handlers and a
 * transform layer. Objects built along the way are stored and rebuilt only when their compared
 * inputs change, and keyed effects report list position, end of list or the current pager page
 * back through callbacks. A progress bar is added only while ReaderControls.areShown(isVisible) is
 * true, and every other case shows a centered indicator.
 */
package app.reader

import androidx.compose.runtime.Composer
import app.ads.coroutine.r2_2
import android.content.Context
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import app.task.l1_2
import t0.j5_2
import t0.z7_2
import x.s1_2
import x0.O
import x0.P
import x0.d2_2
import x0.p

/**
 * Content shown for a chapter id: a scrolling page list or a pager of pages, the progress bar
 * while the controls are shown, and a loading indicator while no chapter is available.
 */
class ChapterReaderContent(
    pageIndex: x0.v0_2,
    @JvmField val callbacks: ReaderCallbacks,
    chapters: x0.v0_2,
    @JvmField val context: Context,
    readerTheme: x0.v0_2,
    @JvmField val coroutineScope: wq.c_2,
    @JvmField val currentChapter: x0.v0_2,
    layoutMode: x0.v0_2,
    twoPageMode: x0.v0_2,
    layoutDirection: x0.v0_2,
    @JvmField val isVisible: x0.v0_2,
    selectedPageId: x0.v0_2,
    @JvmField val onBack: Function0<Any?>,
    pageOffset: x0.v0_2,
    progress: x0.v0_2,
    bookmark: x0.v0_2,
    fontSize: x0.v0_2,
    lineSpacing: x0.v0_2,
    brightness: x0.v0_2,
    @JvmField val pageCount: x0.v0_2,
) : fq.e_2<Any?, Any?, Any?, Any?> {
    /**
     * Each x0.v0_2 constructor argument is stored in a field typed d2_2. Wherever invoke reads one
     * through .value, it casts the result to a fixed type such as List, Boolean, LayoutMode,
     * ReadingDirection or Long?, and a value of another type throws ClassCastException at that
     * cast.
     */
    @JvmField val pageIndex: d2_2 = pageIndex
    @JvmField val chapters: d2_2 = chapters
    @JvmField val readerTheme: d2_2 = readerTheme
    @JvmField val layoutMode: d2_2 = layoutMode
    @JvmField val twoPageMode: d2_2 = twoPageMode
    @JvmField val layoutDirection: d2_2 = layoutDirection
    @JvmField val selectedPageId: d2_2 = selectedPageId
    @JvmField val pageOffset: d2_2 = pageOffset
    @JvmField val progress: d2_2 = progress
    @JvmField val bookmark: d2_2 = bookmark
    @JvmField val fontSize: d2_2 = fontSize
    @JvmField val lineSpacing: d2_2 = lineSpacing
    @JvmField val brightness: d2_2 = brightness

    /**
     * The unchecked casts are those from stored Any? values to Function0, Function1 and Function2,
     * and from chapters.value to List<*>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        selectedChapterId: Any?,
        composer: Any?,
        flags: Any?,
    ): Any? {
        // policy is used only when creating the viewport size holder in the list branch and the
        // holder for the last two-page flag in the pager branch.
        val policy = x0.o0_2.g
        // A null id is accepted and leads to the loading layout further down, while a non-null
        // argument that is not a Long fails this cast.
        val chapterId = selectedChapterId as Long?
        val composerScope = composer as Composer
        val flagsValue = flags as Int
        // Worked example: flagsValue 0 gives (0 and 6) == 0, so 4 or 2 is added depending on
        // f(chapterId), and masking with 0x13 leaves dirty at 4 or 2. flagsValue 18 gives (18 and
        // 6) == 2, so it is kept, and 18 and 0x13 is still 18.
        val dirty = (if ((flagsValue and 6) == 0) {
            flagsValue or (if ((composerScope as x0.p_2).f(chapterId)) 4 else 2)
        } else {
            flagsValue
        }) and 0x13
        val unit = Unit
        // Only when dirty is exactly 18 and x() also returns true does the body end here after
        // L(), returning Unit before anything else is built. Every other combination goes on to
        // the full body.
        if (dirty == 18) {
            val composerImpl = composerScope as x0.p_2
            if (composerImpl.x()) {
                composerImpl.L()
                return unit
            }
        }
        // modifier is the base value that both progress bars are aligned on and that the loading
        // column uses.
        val modifier = j1.n_2.a
        // Both a non-null id and at least one entry in chapters are needed for either reader
        // layout. If either check fails, control falls out of these blocks to the loading layout
        // at the end.
        if (chapterId != null) {
            if (!(chapters.value as List<*>).isEmpty()) {
                val composerImpl = composerScope as x0.p_2
                composerImpl.R(-2038547647)
                val chapter = currentChapter.value as ChapterEntity?
                val startPage = v8.d_2.p(chapter?.lastPageRead ?: 0, 0, (chapters.value as List<*>).size - 1)
                val modeOrdinal = (layoutMode.value as LayoutMode).ordinal
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val empty = x0.l.a
                // Ordinal 0 takes the pager branch and ordinal 1 the list branch. Any other
                // ordinal throws androidx.fragment.app.w_2 right after the R and p calls.
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        composerImpl.R(-1589772023)
                        composerImpl.p(false)
                        throw androidx.fragment.app.w_2()
                    }
                    // Vertical scrolling list of pages
                    composerImpl.R(-2029367245)
                    // initialItem is startPage + 1 capped at the list size, or 0 when startPage is
                    // 0. Example: with 10 entries, startPage 4 gives 5, startPage 9 gives 10
                    // (equal to the size), and startPage 0 gives 0.
                    var initialItem: Int
                    if (startPage > 0) {
                        val nextItem = startPage + 1
                        initialItem = (chapters.value as List<*>).size
                        if (nextItem <= initialItem) {
                            initialItem = nextItem
                        }
                    } else {
                        initialItem = 0
                    }
                    // listState is shared from here by the visibility effect, both
                    // ListStateDerivation objects, the zoom handler, the list content, the seek
                    // callback and the firstVisibleIndex key below.
                    val listState = e0.d0_2.a(initialItem, composerImpl, 2)
                    val interactionState = ed.b_2.i(listState.f, composerImpl, 0)
                    val interacting = interactionState.value as Boolean
                    val interactionChanged = composerImpl.f(interactionState)
                    // The effect holds interactionState and isVisible and is rebuilt only when
                    // interactionState itself differs. Its boolean value, interacting, is passed
                    // beside it to x0.d_2.e.
                    var visibilityEffect = composerImpl.G()
                    if (interactionChanged || visibilityEffect === empty) {
                        visibilityEffect = ScrollVisibilityEffect(interactionState, isVisible, null, 2)
                        composerImpl.b0(visibilityEffect)
                    }
                    x0.d_2.e(visibilityEffect as Function2<Any?, Any?, Any?>, interacting, composerImpl)
                    // density is read through l1_2.f and used only as an input to
                    // ReaderFlingBehavior.
                    val density = composerImpl.k(l1_2.f) as d3.b_2
                    val decay = w.p0_2.a(composerImpl)
                    val decayChanged = composerImpl.f(decay)
                    var baseFlingValue = composerImpl.G()
                    if (decayChanged || baseFlingValue === empty) {
                        baseFlingValue = a0.q_2(decay)
                        composerImpl.b0(baseFlingValue)
                    }
                    val baseFling = baseFlingValue as a0.q_2
                    val flingChanged = composerImpl.f(baseFling) or composerImpl.f(density)
                    var flingValue = composerImpl.G()
                    if (flingChanged || flingValue === empty) {
                        // ReaderFlingBehavior is rebuilt whenever either the base fling built from
                        // decay or density changes. It is the fling behavior handed to the list
                        // call below.
                        flingValue = ReaderFlingBehavior(density, baseFling)
                        composerImpl.b0(flingValue)
                    }
                    val flingBehavior = flingValue as ReaderFlingBehavior
                    // zoom starts at 1.0f and offset at p1.b_2(0L), and neither is ever rebuilt.
                    // The same two objects therefore reach both pointer handlers and
                    // ZoomTransformLayer for as long as they stay stored.
                    var zoomValue = composerImpl.G()
                    if (zoomValue === empty) {
                        zoomValue = x.e_2.a(1.0f)
                        composerImpl.b0(zoomValue)
                    }
                    val zoom = zoomValue as x.d_2
                    var offsetValue = composerImpl.G()
                    if (offsetValue === empty) {
                        offsetValue = x.d_2(p1.b_2(0L), s1_2.f, null, 12)
                        composerImpl.b0(offsetValue)
                    }
                    val offset = offsetValue as x.d_2
                    var viewportSizeValue = composerImpl.G()
                    // viewportSize starts from d3.j_2(0L) and is built once. It goes to
                    // sizeCallback and to both r2_2 handlers.
                    if (viewportSizeValue === empty) {
                        viewportSizeValue = x0.d_2.K(d3.j_2(0L), policy)
                        composerImpl.b0(viewportSizeValue)
                    }
                    val viewportSize = viewportSizeValue as x0.v0_2
                    var visibleItemValue = composerImpl.G()
                    if (visibleItemValue === empty) {
                        // The two ListStateDerivation objects over listState and chapters differ
                        // only in their last argument, 0 or 1. Both are built once. The first is
                        // read as a Number for the progress bar's item index, and the second as
                        // the Boolean atEnd.
                        visibleItemValue = x0.d_2.C(ListStateDerivation(listState, chapters, 0))
                        composerImpl.b0(visibleItemValue)
                    }
                    val visibleItemState = visibleItemValue as d2_2
                    var atEndValue = composerImpl.G()
                    if (atEndValue === empty) {
                        atEndValue = x0.d_2.C(ListStateDerivation(listState, chapters, 1))
                        composerImpl.b0(atEndValue)
                    }
                    val atEndState = atEndValue as d2_2
                    val atEnd = atEndState.value as Boolean
                    // The end effect receives the atEndState holder itself, while the plain atEnd
                    // value is passed beside it. The effect is rebuilt only when pageIndex or
                    // callbacks change.
                    val endChanged = composerImpl.f(pageIndex) or composerImpl.h(callbacks)
                    var endEffect = composerImpl.G()
                    if (endChanged || endEffect === empty) {
                        endEffect = an.j_2(callbacks, atEndState, pageIndex, null, 15)
                        composerImpl.b0(endEffect)
                    }
                    x0.d_2.e(endEffect as Function2<Any?, Any?, Any?>, atEnd, composerImpl)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    var sizeCallback = composerImpl.G()
                    if (sizeCallback === empty) {
                        // sizeCallback is built once around viewportSize and attached to
                        // fillMaxSize, giving the modifier that both handlers are layered on.
                        sizeCallback = d9.y_2(viewportSize, 24)
                        composerImpl.b0(sizeCallback)
                    }
                    val sizedModifier = androidx.compose.ui.layout.a_2.e(fillMaxSize, sizeCallback as Function1<Any?, Any?>)
                    // viewportSize and isVisible are not compared here: the first is built once
                    // above and the second is a constructor field. Only a change of scope, zoom or
                    // offset rebuilds the handler.
                    val gestureChanged = composerImpl.h(coroutineScope) or composerImpl.h(zoom) or composerImpl.h(offset)
                    var gestureHandler = composerImpl.G()
                    if (gestureChanged || gestureHandler === empty) {
                        gestureHandler = r2_2(coroutineScope, zoom, offset, viewportSize, isVisible, null, 9)
                        composerImpl.b0(gestureHandler)
                    }
                    val gestureModifier = c2.b0_2.a(sizedModifier, unit, gestureHandler as Function2<Any?, Any?, Any?>)
                    val zoomChanged = composerImpl.h(zoom) or composerImpl.f(listState) or
                        composerImpl.h(coroutineScope) or composerImpl.h(offset)
                    var zoomHandler = composerImpl.G()
                    if (zoomChanged || zoomHandler === empty) {
                        // The second r2_2 handler also takes listState and is layered on top of
                        // gestureModifier. Both handlers therefore wrap the sized modifier before
                        // a9.a_2.n is applied.
                        zoomHandler = r2_2(zoom, listState, coroutineScope, viewportSize, offset, null, 10)
                        composerImpl.b0(zoomHandler)
                    }
                    val listModifier = a9.a_2.n(c2.b0_2.a(gestureModifier, unit, zoomHandler as Function2<Any?, Any?, Any?>))
                    val boxPolicy = d0.p_2.e(j1.b_2.b, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = j1.a_2.c(listModifier, composerImpl)
                    val nodeConstructor = i2.j_2.b
                    // This branch on O, followed by the setters for measure policy, locals, key
                    // hash and modifier in this order, is repeated unchanged for the loading box
                    // and its column at the end. The key hash setter runs only when O is true or
                    // G() differs from the hash read before.
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.e0()
                    }
                    x0.d_2.R(i2.j_2.f, boxPolicy, composerImpl)
                    x0.d_2.R(i2.j_2.e, boxLocals, composerImpl)
                    val setKeyHash = i2.j_2.g
                    if (composerImpl.O || composerImpl.G() != boxKeyHash) {
                        qe.d_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    x0.d_2.R(i2.j_2.d, boxModifier, composerImpl)
                    val transformChanged = composerImpl.h(zoom) or composerImpl.h(offset)
                    var transformLayer = composerImpl.G()
                    if (transformChanged || transformLayer === empty) {
                        // ZoomTransformLayer reads the same zoom and offset that the handlers
                        // receive. It is applied to a fresh fillMaxSize rather than listModifier:
                        // the handlers sit on the outer box, and the transform goes on the list
                        // inside it.
                        transformLayer = ZoomTransformLayer(zoom, offset, 1)
                        composerImpl.b0(transformLayer)
                    }
                    val transformedModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, transformLayer as Function1<Any?, Any?>)
                    // Each of the 13 values passed to ScrollPageListContent appears in this chain.
                    // Leaving one out would let a stored content object keep an earlier value of
                    // it.
                    val contentChanged = composerImpl.f(currentChapter) or composerImpl.f(fontSize) or
                        composerImpl.f(pageOffset) or composerImpl.h(callbacks) or composerImpl.f(chapters) or
                        composerImpl.f(readerTheme) or composerImpl.f(pageIndex) or composerImpl.f(progress) or
                        composerImpl.f(selectedPageId) or composerImpl.f(onBack) or composerImpl.f(bookmark) or
                        composerImpl.h(coroutineScope) or composerImpl.f(listState)
                    var listContent = composerImpl.G()
                    if (contentChanged || listContent === empty) {
                        listContent = ScrollPageListContent(
                            pageOffset, callbacks, currentChapter, fontSize, chapters, readerTheme,
                            selectedPageId, onBack, coroutineScope, listState, pageIndex, progress, bookmark,
                        )
                        composerImpl.b0(listContent)
                    }
                    nk.b_2.a(
                        transformedModifier, listState, null, null, null, flingBehavior, false,
                        listContent as Function1<Any?, Any?>, composerImpl, 0, 188,
                    )
                    composerImpl.p(true)
                    if (ReaderControls.areShown(isVisible)) {
                        composerImpl.R(-2018821696)
                        // visibleItem comes from the first ListStateDerivation, while total is the
                        // full size of chapters, not the list's item count.
                        val visibleItem = (visibleItemState.value as Number).toInt()
                        val total = (chapters.value as List<*>).size
                        val selectedPageValue = selectedPageId.value as Long?
                        val pageOffsetValue = pageOffset.value as Long?
                        val seekChanged = composerImpl.f(chapters) or composerImpl.f(listState) or composerImpl.h(coroutineScope)
                        var seekValue = composerImpl.G()
                        if (seekChanged || seekValue === empty) {
                            // The seek callback is built from listState, coroutineScope and
                            // chapters, and it is rebuilt when any of those three changes.
                            seekValue = coil.compose.j_2(listState, coroutineScope, chapters, 6)
                            composerImpl.b0(seekValue)
                        }
                        val onSeek = seekValue as Function1<Any?, Any?>
                        val callbacksChanged = composerImpl.h(callbacks)
                        var navigateValue = composerImpl.G()
                        if (callbacksChanged || navigateValue === empty) {
                            // ChapterNavigateCallback gets 0 as its second argument here and 1 in
                            // the pager branch. Both are rebuilt only when callbacks changes.
                            navigateValue = ChapterNavigateCallback(callbacks, 0)
                            composerImpl.b0(navigateValue)
                        }
                        ReaderProgressBars.scrollProgressBar(
                            visibleItem, total, selectedPageValue, pageOffsetValue, onSeek,
                            navigateValue as Function1<Any?, Any?>, boxScope.align(modifier, j1.b_2.g), composerImpl, 0,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(-2017919317)
                        composerImpl.p(false)
                    }
                    // firstVisibleIndex, read from listState, is the value passed beside the
                    // progress effect. That effect itself receives visibleItemState, callbacks,
                    // context, chapters and readerTheme.
                    val firstVisibleIndex = listState.d.b.g()
                    val progressChanged = composerImpl.h(callbacks) or composerImpl.h(context) or
                        composerImpl.f(chapters) or composerImpl.f(readerTheme)
                    var progressEffect = composerImpl.G()
                    if (progressChanged || progressEffect === empty) {
                        val effect = a0.m_2(callbacks, visibleItemState, context, chapters, readerTheme, null, 16)
                        composerImpl.b0(effect)
                        progressEffect = effect
                    }
                    x0.d_2.e(progressEffect as Function2<Any?, Any?, Any?>, firstVisibleIndex, composerImpl)
                    composerImpl.p(false)
                } else {
                    // Horizontal pager, one or two pages per sheet
                    composerImpl.R(-2038614638)
                    val twoPage = twoPageMode.value as Boolean
                    // Worked example: with 7 entries in two-page mode, (7 + 1) / 2 gives 4 sheets
                    // and pagerPageCount is 5. With one page per sheet the same entries give 7
                    // sheets and 8 pager pages. The extra pager page past sheetCount is the case
                    // shownIndex maps to the last entry.
                    val sheetCount = if (twoPage) ((chapters.value as List<*>).size + 1) / 2 else (chapters.value as List<*>).size
                    val pagerPageCount = sheetCount + 1
                    // In two-page mode, startPage 5 gives initialPage 2. Mapping back through
                    // shownIndex, sheet 2 shows index 4, so entries 4 and 5 fall on the same
                    // sheet.
                    val initialPage = if (twoPage) startPage / 2 else startPage
                    val countChanged = composerImpl.d(pagerPageCount)
                    var countProviderValue = composerImpl.G()
                    if (countChanged || countProviderValue === empty) {
                        // The provider returns the pagerPageCount it captured. A new provider is
                        // built when the count changes, and that change is also one of the keys of
                        // the state factory below.
                        countProviderValue = { pagerPageCount }
                        composerImpl.b0(countProviderValue)
                    }
                    val pageCountProvider = countProviderValue as Function0<Any?>
                    val pagerDefault = h0.h0_2.a
                    val saverInputs = arrayOf<Any>()
                    val saver = h0.e_2.H
                    // The factory is keyed on initialPage, the constant 0.0f and the provider. The
                    // state is obtained with an empty inputs array and the saver h0.e_2.H.
                    val stateChanged = composerImpl.d(initialPage) or composerImpl.c(0.0f) or composerImpl.f(pageCountProvider)
                    var stateFactory = composerImpl.G()
                    if (stateChanged || stateFactory === empty) {
                        stateFactory = h0.g0_2(initialPage, pageCountProvider)
                        composerImpl.b0(stateFactory)
                    }
                    val pagerState = mr.a_2.R(saverInputs, saver, stateFactory as Function0<Any?>, composerImpl, 0, 4) as h0.e_2
                    // This is assigned on every pass, so whichever state object comes back holds
                    // the provider from this pass.
                    pagerState.G.value = pageCountProvider
                    // rightToLeft is true only for ReadingDirection.RTL and false for every other
                    // direction. It goes both to the pager call and to PagerPageContent.
                    val rightToLeft = layoutDirection.value as ReadingDirection == ReadingDirection.RTL
                    val scrollingState = ed.b_2.i(pagerState.q, composerImpl, 0)
                    val scrolling = scrollingState.value as Boolean
                    val scrollingChanged = composerImpl.f(scrollingState)
                    var visibilityEffect = composerImpl.G()
                    if (scrollingChanged || visibilityEffect === empty) {
                        visibilityEffect = ScrollVisibilityEffect(scrollingState, isVisible, null, 1)
                        composerImpl.b0(visibilityEffect)
                    }
                    x0.d_2.e(visibilityEffect as Function2<Any?, Any?, Any?>, scrolling, composerImpl)
                    var lastModeValue = composerImpl.G()
                    if (lastModeValue === empty) {
                        // This holder is created once with twoPage as it was at first build and is
                        // not rebuilt when the flag flips. TwoPageModeSyncEffect therefore
                        // receives both the current flag and this stored holder.
                        lastModeValue = x0.d_2.K(twoPage, policy)
                        composerImpl.b0(lastModeValue)
                    }
                    val lastTwoPageMode = lastModeValue as x0.v0_2
                    val modeChanged = composerImpl.g(twoPage) or composerImpl.f(pagerState) or composerImpl.d(pagerPageCount)
                    var modeEffect = composerImpl.G()
                    if (modeChanged || modeEffect === empty) {
                        // The sync effect is rebuilt when twoPage, pagerState or pagerPageCount
                        // changes, and twoPage is also the value passed beside it.
                        modeEffect = TwoPageModeSyncEffect(twoPage, pagerState, pagerPageCount, lastTwoPageMode, null)
                        composerImpl.b0(modeEffect)
                    }
                    x0.d_2.e(modeEffect as Function2<Any?, Any?, Any?>, twoPage, composerImpl)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    // PagerPageContent captures 21 values and is constructed anew each time this
                    // branch runs. There is no compare chain here, unlike the list content.
                    val pageContent = f1.e_2.b(
                        2035219298,
                        PagerPageContent(
                            sheetCount, callbacks, selectedPageId, onBack, pageOffset, coroutineScope, pagerState,
                            twoPage, rightToLeft, pagerPageCount, context, pageIndex, currentChapter, progress,
                            chapters, bookmark, fontSize, lineSpacing, readerTheme, brightness, isVisible,
                        ),
                        composerImpl,
                    )
                    n8.s_2.b(
                        pagerState, fillMaxSize, null, null, 3, 0, null, null, false, rightToLeft, null, null,
                        pageContent, composerImpl, 221232,
                    )
                    // currentPage is the value passed beside PagerPageChangedEffect. That effect
                    // is rebuilt when any of the eight compared inputs changes.
                    val currentPage = pagerState.j()
                    val pageChanged = composerImpl.f(pagerState) or composerImpl.d(sheetCount) or
                        composerImpl.f(pageIndex) or composerImpl.h(callbacks) or composerImpl.g(twoPage) or
                        composerImpl.f(chapters) or composerImpl.h(context) or composerImpl.f(readerTheme)
                    var pageEffect = composerImpl.G()
                    if (pageChanged || pageEffect === empty) {
                        val effect = PagerPageChangedEffect(
                            pagerState, sheetCount, callbacks, twoPage, pageIndex, chapters, context, readerTheme, null,
                        )
                        composerImpl.b0(effect)
                        pageEffect = effect
                    }
                    x0.d_2.e(pageEffect as Function2<Any?, Any?, Any?>, currentPage, composerImpl)
                    if (ReaderControls.areShown(isVisible)) {
                        composerImpl.R(-2031168531)
                        var shownIndex: Int
                        // Worked example with 7 entries in two-page mode (sheetCount 4): page 4,
                        // the extra page, gives 6; page 3 gives min(6, 6) = 6; page 1 gives 2.
                        // With one page per sheet (sheetCount 7), page 7 gives 6 and page 3 gives
                        // 3.
                        if (pagerState.j() >= sheetCount) {
                            shownIndex = (chapters.value as List<*>).size - 1
                        } else {
                            val lastIndex: Int
                            if (twoPage) {
                                shownIndex = pagerState.j() * 2
                                lastIndex = (chapters.value as List<*>).size - 1
                                if (shownIndex > lastIndex) {
                                    shownIndex = lastIndex
                                }
                            } else {
                                shownIndex = pagerState.j()
                                lastIndex = (chapters.value as List<*>).size - 1
                                if (shownIndex > lastIndex) {
                                    shownIndex = lastIndex
                                }
                            }
                        }
                        val total = (chapters.value as List<*>).size
                        val selectedPageValue = selectedPageId.value as Long?
                        val pageOffsetValue = pageOffset.value as Long?
                        val seekChanged = composerImpl.g(twoPage) or composerImpl.f(pagerState) or composerImpl.h(coroutineScope)
                        var seekValue = composerImpl.G()
                        if (seekChanged || seekValue === empty) {
                            // PagerSeekCallback is rebuilt when twoPage, pagerState or
                            // coroutineScope changes.
                            seekValue = PagerSeekCallback(twoPage, pagerState, coroutineScope)
                            composerImpl.b0(seekValue)
                        }
                        val onSeek = seekValue as Function1<Any?, Any?>
                        val callbacksChanged = composerImpl.h(callbacks)
                        var navigateValue = composerImpl.G()
                        if (callbacksChanged || navigateValue === empty) {
                            navigateValue = ChapterNavigateCallback(callbacks, 1)
                            composerImpl.b0(navigateValue)
                        }
                        val onNavigate = navigateValue as Function1<Any?, Any?>
                        var pageCountAction = composerImpl.G()
                        if (pageCountAction === empty) {
                            // This action is built once around the pageCount field and is never
                            // rebuilt afterwards.
                            pageCountAction = p9.d1_2(pageCount, 8)
                            composerImpl.b0(pageCountAction)
                        }
                        // The paged bar is aligned with j1.b_2.i, while the list branch's bar uses
                        // j1.b_2.g.
                        ReaderProgressBars.pagedProgressBar(
                            shownIndex, total, selectedPageValue, pageOffsetValue, onSeek, onNavigate,
                            pageCountAction as Function0<Any?>, boxScope.align(modifier, j1.b_2.i), false, composerImpl, 1572864,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.R(-2029817365)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                return unit
            }
        }
        // No chapter id or no pages yet: centered progress indicator
        val chapterState = currentChapter
        val composerImpl = composerScope as x0.p_2
        composerImpl.R(-2017388845)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val boxPolicy = d0.p_2.e(j1.b_2.f, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = j1.a_2.c(fillMaxSize, composerImpl)
        val nodeConstructor = i2.j_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        val setMeasurePolicy = i2.j_2.f
        x0.d_2.R(setMeasurePolicy, boxPolicy, composerImpl)
        val setLocals = i2.j_2.e
        x0.d_2.R(setLocals, boxLocals, composerImpl)
        val setKeyHash = i2.j_2.g
        if (composerImpl.O || composerImpl.G() != boxKeyHash) {
            qe.d_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = i2.j_2.d
        x0.d_2.R(setModifier, boxModifier, composerImpl)
        val horizontalAlignment = j1.b_2.o
        // The column is placed inside the box and uses the same node constructor and setter values
        // that the box used.
        val columnPolicy = d0.w_2.a(d0.i_2.c, horizontalAlignment, composerImpl, 48)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = j1.a_2.c(modifier, composerImpl)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.e0()
        }
        x0.d_2.R(setMeasurePolicy, columnPolicy, composerImpl)
        x0.d_2.R(setLocals, columnLocals, composerImpl)
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            qe.d_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        x0.d_2.R(setModifier, columnModifier, composerImpl)
        val indicatorColor = q1.w_2.e
        // The indicator is drawn in every case that reaches this layout, in indicatorColor.
        j5_2.a(0.0f, 0, 48, 29, indicatorColor, 0L, null, composerImpl)
        // The loading text appears only while currentChapter holds null. A loaded chapter with an
        // empty chapters list shows only the indicator. The text uses the same indicatorColor and
        // comes after a d0.b_2.b element built from d_2.d(modifier, 16).
        if (chapterState.value as ChapterEntity? == null) {
            composerImpl.R(-652739666)
            d0.b_2.b(androidx.compose.foundation.layout.d_2.d(modifier, 16), composerImpl)
            z7_2.b(
                io.bidmachine.d1_2.m0(R.string.reader_loading_chapter, composerImpl), null, indicatorColor, 0L, null,
                0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 131066,
            )
            composerImpl.p(false)
        } else {
            composerImpl.R(-652558037)
            composerImpl.p(false)
        }
        composerImpl.p(true)
        composerImpl.p(true)
        composerImpl.p(false)
        return unit
    }
}
