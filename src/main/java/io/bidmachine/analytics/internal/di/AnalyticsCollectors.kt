/*
 * Groups the queue, stats and metrics collectors, creating each on first access and then returning
 * the same instance; Kotlin's default synchronized lazy builds only one even under concurrent
 * first access.
 */
package io.bidmachine.analytics.internal.di

import io.bidmachine.analytics.internal.metrics.MetricsCollector
import io.bidmachine.analytics.internal.queue.QueueCollector
import io.bidmachine.analytics.internal.stats.StatsCollector

/**
 * Event collectors and metrics components.
 * All dependencies are created lazily.
 */
internal class AnalyticsCollectors {
    
    val queueCollector: QueueCollector by lazy { 
        QueueCollector() 
    }
    
    val statsCollector: StatsCollector by lazy { 
        StatsCollector() 
    }
    
    val metricsCollector: MetricsCollector by lazy { 
        MetricsCollector() 
    }
}
