/*
 * Keeps one static LazyValue, created by SourceResolver.lazy from NativeDownloaderProvider(2).
 */
package com.appodeal.ads.nativead.downloader;

import com.appodeal.ads.NativeDownloaderProvider;

import core.LazyValue;

import resolvers.SourceResolver;

public abstract class NativeDownloaderHolder {
    public static final LazyValue instance = SourceResolver.lazy(new NativeDownloaderProvider(2));
}
