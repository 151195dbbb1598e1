/*
 * Acts as a lazy initializer that builds one of three components from an AppComponents container,
 * chosen by type. Type 0 builds a PerformanceMeasurer, type 1 builds PerformanceComponents, and
 * any other value builds a ComponentScope.
 */
package app.ads.detection

import concurrency.CoroutineDispatchers
import logging.Logger
import scope.ComponentScope
import tasks.HandlerTaskManager

internal class ComponentFactory(
    private val container: AppComponents,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> PerformanceMeasurer(
                logger = container.handlerExecutor.value as Logger,
            )

            1 -> {
                val config = container.config
                PerformanceComponents(
                    config = ScaleConfig(
                        minDimensionPx = config.dimensionsRangePx.first,
                        maxDimensionPx = config.dimensionsRangePx.last,
                    ),
                    coroutineDispatchers = CoroutineDispatchers,
                    handler = (container.backgroundExecutor.value as HandlerTaskManager).handler,
                )
            }

            else -> ComponentScope(
                container.coroutineContext,
            )
        }
    }
}
