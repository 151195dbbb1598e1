package com.appodeal.ads.nativead.downloader

import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.appodeal.ads.DisplayUtils
import com.appodeal.ads.ImageData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.utils.Log
import dispatch.TaskDispatcher
import java.io.File
import kotlin.math.min
import registry.ObjectRegistry
import registry.VisibilityLockTask
import storage.CacheStorage
import visibility.VisibilityChanger

/**
 * An object representing a continuation for downloading images.
 */
internal object DownloadImageContinuation {

    /**
     * Turns the provided image data into a local image.
     *
     * Remote images are taken from the file cache or downloaded, with their size limited
     * by the screen size.
     *
     * @param data The image data can be of different types (e.g., remote URL).
     * @param downloaderHost An instance of [NativeDownloadHost] used for downloading.
     * @param reduceImageResolution A flag indicating whether to reduce image resolution.
     * @return A [Result] with the local image data, or `null` if [data] is `null`.
     */
    suspend fun downloadImage(
        data: ImageData?,
        downloaderHost: NativeDownloadHost,
        reduceImageResolution: Boolean,
    ) = when (data) {
        is ImageData.Remote -> {
            val downloader = downloaderHost.downloader.value as DefaultDownloader
            val imageUrl = data.remoteUrl
            val context = downloader.context
            // Any exception from sizing, caching or downloading becomes a failed Result instead of
            // escaping the call.
            runCatching {
                val options = BitmapFactory.Options()
                var sampleSize = 1
                options.inJustDecodeBounds = true
                val display = DisplayUtils.getWindowManager(context).defaultDisplay
                val point = Point()
                display.getSize(point)
                // Width limit is the shorter screen side, capped at 1200; height is capped at 700.
                // E.g. a 1080x2400 screen gives 1080 wide, and when reduced 1080 / 1.5 = 720, then
                // 700.
                val maxWidth = min(1200, min(point.x, point.y))
                var maxHeight = if (reduceImageResolution) (maxWidth / 1.5F).toInt() else maxWidth
                if (maxHeight > 700) {
                    maxHeight = 700
                }
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // Halve the image until it fits into the size limits
                while (outWidth / sampleSize > maxWidth || outHeight / sampleSize > maxHeight) {
                    // sampleSize stays a power of two; e.g. 4000x3000 against 1080x700 ends at 8.
                    sampleSize *= 2
                }
                // If the cache location cannot be built, the error is only logged and loading
                // continues with a null cacheFile.
                var cacheFile: File? = null
                try {
                    cacheFile = File(CacheStorage.getCacheDir(context), CacheStorage.getFileName(imageUrl))
                } catch (e: Exception) {
                    Log.log(e)
                }
                // The cache is tried first; the download runs only when it yields null.
                ImageDownloader.loadFromCache(cacheFile, reduceImageResolution, options)
                    ?: ImageDownloader.download(imageUrl, cacheFile, reduceImageResolution, options, sampleSize)
            }.map { imageSource ->
                when (imageSource) {
                    is ImageBitmap -> ImageData.LocalDrawable(
                        BitmapDrawable(downloaderHost.context.resources, imageSource.bitmap)
                    )

                    is ImagePath -> ImageData.LocalUri(Uri.parse(imageSource.imagePath))
                }
            }

        }

        else -> data?.asSuccess()
    }

    suspend fun lockVisibility(
        registry: ObjectRegistry,
        key: String,
        locked: Boolean
    ) {
        // Only a VisibilityChanger gets a lock task; a missing key or any other type is reported
        // instead.
        when (val target = registry.find(key)) {
            null -> registry.reportMissing("lockVisibility", key)

            is VisibilityChanger -> TaskDispatcher.dispatch(VisibilityLockTask(target, locked))

            else -> registry.reportWrongType("lockVisibility", key, "VisibilityChanger")
        }
    }

}
