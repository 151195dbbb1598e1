// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.nativead.downloader;

public final class DefaultDownloader {
    public android.content.Context context;

    public DefaultDownloader(android.content.Context context) {
    }
}
