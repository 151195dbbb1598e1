/*
 * Holds color-matching settings; backgroundColor may be null, and AppComponents fills the three
 * thresholds from DetectorConfig.
 */
package app.ads.detection

internal data class ColorMatchConfig(
    val backgroundColor: Int?,
    val alphaThreshold: Float,
    val tolerance: Float,
    val brightnessThreshold: Float,
) {
    override fun toString(): String =
        "Config(backgroundColor=$backgroundColor, alphaThreshold=$alphaThreshold, tolerance=$tolerance, brightnessThreshold=$brightnessThreshold)"
}
