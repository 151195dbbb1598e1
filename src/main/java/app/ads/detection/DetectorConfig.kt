/*
 * Holds the default tuning for detection: sizes in pixels and float thresholds. AppComponents uses
 * the ends of dimensionsRangePx, 200 and 512, as minimum and maximum, and the ends of
 * sampleStepRangePx, 1 and 8, as step bounds.
 */
package app.ads.detection

internal data class DetectorConfig(
    val dimensionsRangePx: IntRange = IntRange(200, 512),
    val maxOffsetPx: Int = 5,
    val maxSampleSizePx: Int = 25,
    val sampleStepRangePx: IntRange = IntRange(1, 8),
    val detectorAlphaThreshold: Float = 0.01f,
    val detectorTolerance: Float = 0.02f,
    val detectorBrightnessThreshold: Float = 0.04f,
) {
    override fun toString(): String =
        "Config(dimensionsRangePx=$dimensionsRangePx, maxOffsetPx=$maxOffsetPx, maxSampleSizePx=$maxSampleSizePx, " +
            "sampleStepRangePx=$sampleStepRangePx, detectorAlphaThreshold=$detectorAlphaThreshold, " +
            "detectorTolerance=$detectorTolerance, detectorBrightnessThreshold=$detectorBrightnessThreshold)"
}
