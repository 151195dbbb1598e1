// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them. Sealed: its images are ImagePath and ImageBitmap (DownloadImageContinuation
// switches over them).
package com.appodeal.ads.nativead.downloader

sealed interface ImageSource
