/*
 * Groups scale settings, coroutine dispatchers and an optional Handler passed together as one
 * value.
 */
package app.ads.detection

import android.os.Handler
import concurrency.CoroutineDispatchers

internal class PerformanceComponents(
    val config: ScaleConfig,
    val coroutineDispatchers: CoroutineDispatchers,
    val handler: Handler?,
)
