/*
 * Builds a downloader from the host's context when invoked: kind 0 gives a DefaultDownloader and
 * any other kind gives a FallbackDownloader. owner.context is read at each invoke, not at
 * construction.
 */
package com.appodeal.ads.nativead.downloader;

import kotlin.jvm.functions.Function0;

public final class DownloaderFactory implements Function0 {
    public final int kind;
    public final NativeDownloadHost owner;

    public DownloaderFactory(NativeDownloadHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  return new DefaultDownloader(owner.context);
            default:  return new FallbackDownloader(owner.context);
        }
    }
}
