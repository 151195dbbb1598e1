package io.bidmachine.analytics.internal.di

import android.content.Context
import telemetry.Telemetry
import telemetry.TelemetryImpl

/**
 * Dependency injection container for the analytics system.
 */
internal class AppComponents(context: Context) {
    
    /**
     * Keeps the application context rather than the caller's, so this long-lived container does
     * not hold an Activity.
     */
    val appContext: Context = context.applicationContext
    
    // Database and storage components
    val databaseComponents: DatabaseComponents by lazy {
        DatabaseComponents(appContext)
    }
    
    // Collectors
    val collectors: AnalyticsCollectors by lazy {
        AnalyticsCollectors()
    }
    
    // Telemetry
    val telemetry: Telemetry by lazy {
        TelemetryImpl()
    }
}
