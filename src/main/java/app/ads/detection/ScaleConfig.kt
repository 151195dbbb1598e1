/*
 * Holds bitmap scaling settings; the default RGB_565 stores 16 bits per pixel with no alpha
 * channel, and the dimension bounds come from DetectorConfig.
 */
package app.ads.detection

import android.graphics.Bitmap

internal data class ScaleConfig(
    val bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565,
    val minDimensionPx: Int,
    val maxDimensionPx: Int,
    val scalingStrategy: PixelsExtractor = PixelsExtractor.DEFAULT,
) {
    override fun toString(): String =
        "Config(bitmapConfig=$bitmapConfig, minDimensionPx=$minDimensionPx, maxDimensionPx=$maxDimensionPx, scalingStrategy=$scalingStrategy)"
}
