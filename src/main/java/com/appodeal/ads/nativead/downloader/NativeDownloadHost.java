/*
 * Owns a Context and two lazily created downloaders over it: downloader, a DefaultDownloader built
 * with kind 0, and loader, a FallbackDownloader built with kind 1.
 */
package com.appodeal.ads.nativead.downloader;

import android.content.Context;

import core.LazyValue;

import resolvers.SourceResolver;

public final class NativeDownloadHost {

    public final LazyValue downloader;

    public final LazyValue loader;

    public final Context context;

    public NativeDownloadHost(Context context) {
        this.context = context;
        this.downloader = SourceResolver.lazy(new DownloaderFactory(this, 0));
        this.loader = SourceResolver.lazy(new DownloaderFactory(this, 1));
    }
}
