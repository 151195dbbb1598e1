// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.nativead.downloader.DownloadImageContinuation); the app never reaches them.
package com.appodeal.ads.nativead.downloader

object ImageDownloader {
    external fun loadFromCache(cacheFile: java.io.File?, reduceImageResolution: Boolean, options: android.graphics.BitmapFactory.Options): ImageSource?

    external fun download(imageUrl: String, cacheFile: java.io.File?, reduceImageResolution: Boolean, options: android.graphics.BitmapFactory.Options, sampleSize: Int): ImageSource
}

class ImageBitmap(val bitmap: android.graphics.Bitmap) : ImageSource
