/*
 * Pairs a result with an optional bitmap to recycle, null by default.
 */
package app.ads.detection

import android.graphics.Bitmap

internal data class CollectResult<T>(
    val result: T,
    val bitmapToRecycle: Bitmap? = null,
)
