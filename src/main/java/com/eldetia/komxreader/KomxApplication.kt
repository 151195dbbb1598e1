package com.eldetia.komxreader

import android.app.Application
import androidx.work.Configuration
import app.nav.CacheFactory
import app.nav.EmptyInitListener
import app.reader.ArchivePageFetcher
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.google.android.gms.ads.MobileAds

/**
 * The application: starts the ads SDK (a stand-in that serves no ad), gives Coil its image
 * loader with the memory and disk caches of [CacheFactory] and the reader's archive pages
 * ([ArchivePageFetcher]), and WorkManager its configuration
 * (WorkManager starts on its first use).
 */
class KomxApplication : Application(), ImageLoaderFactory, Configuration.Provider {
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this, EmptyInitListener())
    }

    @Suppress("UNCHECKED_CAST")
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .memoryCache(CacheFactory(this, 0) as () -> MemoryCache?)
        .diskCache(CacheFactory(this, 1) as () -> DiskCache?)
        .components { add(ArchivePageFetcher.Factory()) }
        .build()
}
