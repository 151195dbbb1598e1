/*
 * Supplies one of Coil's two image caches, chosen by kind: 0 gives the memory cache and every
 * other value the disk cache.
 */
package app.nav

import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.eldetia.komxreader.KomxApplication

class CacheFactory(
    val application: KomxApplication,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any {
        val app = application
        return when (kind) {
            0 -> {
                MemoryCache.Builder(app)
                    .maxSizePercent(0.25)
                    .strongReferencesEnabled(true)
                    .build()
            }
            else -> {
                // Capped at 262144000 bytes (250 × 1024 × 1024), stored in image_cache under the
                // app cache directory.
                DiskCache.Builder()
                    .directory(application.getCacheDir().resolve("image_cache"))
                    .maxSizeBytes(262144000L)
                    .build()
            }
        }
    }
}
