/*
 * Builds the analytics stores over one shared writable SQLite database, which is opened only when
 * the first store is requested. The event and session stores run initialize before they are handed
 * out, while the config store is returned exactly as constructed.
 */
package io.bidmachine.analytics.internal.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import io.bidmachine.analytics.internal.db.Storage
import io.bidmachine.analytics.internal.store.ConfigStore
import io.bidmachine.analytics.internal.store.ConfigStoreImpl
import io.bidmachine.analytics.internal.store.EventStore
import io.bidmachine.analytics.internal.store.EventStoreImpl
import io.bidmachine.analytics.internal.store.SessionStore
import io.bidmachine.analytics.internal.store.SessionStoreImpl

/**
 * Database and storage components for analytics.
 * All dependencies are created lazily.
 */
internal class DatabaseComponents(context: Context) {
    
    private val storage: Storage by lazy { 
        Storage(context.applicationContext) 
    }
    
    /**
     * Shared by all three stores, so they all write through the same database object that storage
     * opens.
     */
    private val writableDatabase: SQLiteDatabase by lazy { 
        storage.writableDatabase 
    }
    
    // Event storage
    val eventStore: EventStore by lazy {
        EventStoreImpl(writableDatabase).apply {
            initialize()
        }
    }
    
    // Session storage
    val sessionStore: SessionStore by lazy {
        SessionStoreImpl(writableDatabase).apply {
            initialize()
        }
    }
    
    // Config storage
    val configStore: ConfigStore by lazy { 
        ConfigStoreImpl(writableDatabase) 
    }
}
