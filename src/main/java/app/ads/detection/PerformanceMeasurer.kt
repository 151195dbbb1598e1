/*
 * Runs a suspend block, then hands the logger a kind 0 TimedTask that formats the tag and elapsed
 * milliseconds when invoked.
 */
package app.ads.detection

import logging.Logger

internal class PerformanceMeasurer(
    private val logger: Logger,
) {
    suspend fun <R> measure(
        tag: String,
        block: suspend () -> R,
    ): R {
        val startTimeMillis = System.currentTimeMillis()
        val task = TimedTask(tag, startTimeMillis, 0)
        val result = block.invoke()
        logger.d("MeanPerformanceMeasurer", task)
        return result
    }
}
