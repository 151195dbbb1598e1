/*
 * Builds and holds the detection components: the config, pixel extractor, sampler and text
 * processor are created eagerly, and the other helpers are created lazily by ComponentFactory and
 * ExecutorFactory entries. createDetector and createSampler build new analyzers on each call from
 * the shared config, coroutine context and single PixelsExtractor.
 */
package app.ads.detection

import analysis.BoundsAnalyzer
import analysis.PixelSampler
import concurrency.CoroutineDispatchers
import matching.ColorMatcher
import sampling.BitmapSampler
import kotlin.coroutines.CoroutineContext

internal class AppComponents {

    val coroutineContext: CoroutineContext =
        rq.a0_2.d() + CoroutineDispatchers.background

    val config: DetectorConfig =
        DetectorConfig()

    /**
     * A Lazy runs its factory on the first read of value; factory type 2 yields a ComponentScope
     * over coroutineContext.
     */
    val pool: Lazy<Any> =
        lazy(ComponentFactory(this, 2))

    val backgroundExecutor: Lazy<Any> =
        lazy(ExecutorFactory.BACKGROUND)

    val handlerExecutor: Lazy<Any> =
        lazy(ExecutorFactory.DISPATCH)

    /**
     * Type 0 builds a PerformanceMeasurer from handlerExecutor, so the first read also creates the
     * DISPATCH logger.
     */
    val measurer: Lazy<Any> =
        lazy(ComponentFactory(this, 0))

    val ioExecutor: Lazy<Any> =
        lazy(ExecutorFactory.IO)

    /**
     * Type 1 reads backgroundExecutor, which starts the background HandlerThread on first use.
     */
    val detectorMeasurer: Lazy<Any> =
        lazy(ComponentFactory(this, 1))

    val pixelsExtractor: PixelsExtractor =
        PixelsExtractor()

    /**
     * With the default config, the HandlerHolder receives 512, the upper end of dimensionsRangePx.
     */
    val bitmapSampler: BitmapSampler =
        BitmapSampler(
            FilterSet(
                config.maxOffsetPx,
                config.maxSampleSizePx,
                HandlerHolder(
                    config.dimensionsRangePx.last,
                ),
            ),
            3,
        )

    val analyzer: ImageTextProcessor =
        ImageTextProcessor(
            HandlerHolder(
                config.dimensionsRangePx.last,
            ),
        )

    fun createDetector(
        fallbackBackgroundColor: Int?,
    ): BoundsAnalyzer = BoundsAnalyzer().apply {
        textProcessor = analyzer
        colorMatcher = ColorMatcher(
            ColorMatchConfig(
                backgroundColor = fallbackBackgroundColor,
                alphaThreshold = config.detectorAlphaThreshold,
                tolerance = config.detectorTolerance,
                brightnessThreshold = config.detectorBrightnessThreshold,
            ),
            3,
        )
        extractor = pixelsExtractor
        workContext = coroutineContext + CoroutineDispatchers.background
    }

    fun createSampler(
        expectedSize: Int?,
    ): PixelSampler = PixelSampler().apply {
        // With the default config this is SamplingConfig(expectedSize, 512, 1, 8).
        samplingConfig = SamplingConfig(
            expectedSize!!,
            config.dimensionsRangePx.last,
            config.sampleStepRangePx.first,
            config.sampleStepRangePx.last,
        )
        extractor = pixelsExtractor
    }
}
