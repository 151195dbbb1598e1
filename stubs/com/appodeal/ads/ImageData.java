// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.nativead.downloader.DownloadImageContinuation); the app never reaches them.
package com.appodeal.ads;

public abstract class ImageData {
    public static final class Remote extends ImageData {
        public String remoteUrl;
    }

    public static final class LocalDrawable extends ImageData {
        public LocalDrawable(android.graphics.drawable.Drawable drawable) {
        }
    }

    public static final class LocalUri extends ImageData {
        public LocalUri(android.net.Uri uri) {
        }
    }
}
