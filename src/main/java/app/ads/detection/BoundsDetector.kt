/*
 * Either finds a content rectangle in a scaled bitmap by searching its four edges, or loads and
 * presents a view, depending on which constructor built the instance. The object is itself a
 * suspend function of a CoroutineScope, so it can be passed straight to a coroutine builder, and
 * invoke dispatches on contentType. findBounds extracts the pixels once and shares them with every
 * edge search. It runs the top and bottom searches in parallel first, then runs the left and right
 * searches in parallel with the vertical result.
 */
package app.ads.detection

import analysis.BoundsAnalyzer
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import presenter.ViewPresenter
import request.DisplayRequest
import target.DisplayTarget

/**
 * The bounds path uses contentType 0 with the analyzer fields, and the view path uses contentType
 * 1 with the presenter fields. Each secondary constructor sets the other group to null, so the
 * non-null assertions in invoke only hold for objects built through those constructors.
 */
internal class BoundsDetector private constructor(
    private val contentType: Int,

    private val graphicsLayerScope: Boolean,

    private val block: ViewPresenter?,
    private val contentDescription: DisplayRequest?,

    private val mainThread: DisplayTarget?,
    private val transformResult: Runnable?,
    private val updateTextLayoutResult: Runnable?,

    private val analyzer: BoundsAnalyzer?,
    private val scaledBitmap: Bitmap?,
    private val scaleInfo: Rect?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        block: ViewPresenter,
        contentDescription: DisplayRequest,
        mainThread: DisplayTarget,
        graphicsLayerScope: Boolean,
        transformResult: Runnable,
        updateTextLayoutResult: Runnable,
    ) : this(
        1, graphicsLayerScope, block, contentDescription, mainThread,
        transformResult, updateTextLayoutResult, null, null, null,
    )

    constructor(
        analyzer: BoundsAnalyzer,
        scaledBitmap: Bitmap,
        scaleInfo: Rect,
    ) : this(0, false, null, null, null, null, null, analyzer, scaledBitmap, scaleInfo)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (contentType) {
            // Every contentType other than 0 takes the view path.
            0 -> findBounds(scope, analyzer!!, scaledBitmap!!, scaleInfo!!)
            else -> findView(block!!, contentDescription!!, mainThread!!, transformResult!!, updateTextLayoutResult!!)
        }

    /** Searches the top/bottom edges first, then the left/right edges, all in parallel per pair. */
    suspend fun findBounds(scope: CoroutineScope, analyzer: BoundsAnalyzer, scaledBitmap: Bitmap, scaleInfo: Rect): Rect? {
        val context = analyzer.workContext
        val pixels = analyzer.extractor.extract(scaledBitmap, scaleInfo)
        val hasAlpha = scaledBitmap.hasAlpha()
        val detectTextBlockBounds = arrayOf(DetectedTextBlock.Top, DetectedTextBlock.Bottom)
            .map { edge ->
                scope.async(context, block = VerticalBoundSearch(analyzer, edge, scaleInfo, pixels, hasAlpha))
            }
            .awaitAll()
            .filterNotNull()
        // awaitAll keeps the Top, Bottom order and filterNotNull drops an edge that was not found,
        // so only a size of 2 guarantees that index 0 is the top and index 1 is the bottom.
        if (detectTextBlockBounds.size != 2) {
            return null
        }
        // The horizontal searches receive the vertical bounds already found, so they cannot start
        // until the first pair has finished.
        val detectTextBlockBounds2 = arrayOf(DetectedTextBlock.Left, DetectedTextBlock.Right)
            .map { edge ->
                scope.async(
                    context,
                    block = HorizontalBoundSearch(analyzer, edge, scaleInfo, pixels, hasAlpha, detectTextBlockBounds),
                )
            }
            .awaitAll()
            .filterNotNull()
        if (detectTextBlockBounds2.size == 2) {
            val minDimension = analyzer.textProcessor.detectionScope.minDimension(scaleInfo.width(), scaleInfo.height(), 35)
            // Edge results are inclusive pixel indices, so 1 is added to make the Rect's right and
            // bottom exclusive: a top of 10 and a bottom of 49 give a height of 40.
            val rect = Rect(detectTextBlockBounds2[0], detectTextBlockBounds[0], detectTextBlockBounds2[1] + 1, detectTextBlockBounds[1] + 1)
            // Both sides must reach the minimum returned by minDimension, or the method returns
            // null.
            if (rect.width() >= minDimension && rect.height() >= minDimension) {
                return rect
            }
        }
        return null
    }

    suspend fun findView(
        block: ViewPresenter,
        contentDescription: DisplayRequest,
        mainThread: DisplayTarget,
        transformResult: Runnable,
        updateTextLayoutResult: Runnable,
    ) {
        // Nothing is presented when no view is loaded.
        val view: View? = block.loadView(contentDescription)
        if (view != null) {
            block.present(
                view,
                mainThread,
                graphicsLayerScope,
                contentDescription.enabled,
                transformResult,
                updateTextLayoutResult,
            )
        }
    }
}
