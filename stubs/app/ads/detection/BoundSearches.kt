// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package app.ads.detection

import analysis.BoundsAnalyzer
import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

class VerticalBoundSearch(
    analyzer: BoundsAnalyzer,
    edge: DetectedTextBlock,
    rect: Rect,
    pixels: IntArray,
    hasAlpha: Boolean,
) : suspend (CoroutineScope) -> Int? {
    external override suspend fun invoke(scope: CoroutineScope): Int?
}

class HorizontalBoundSearch(
    analyzer: BoundsAnalyzer,
    edge: DetectedTextBlock,
    rect: Rect,
    pixels: IntArray,
    hasAlpha: Boolean,
    verticalBounds: List<Int>,
) : suspend (CoroutineScope) -> Int? {
    external override suspend fun invoke(scope: CoroutineScope): Int?
}
