/*
 * Keeps one static LazyValue, created by SourceResolver.lazy from DispatchProvider(24).
 */
package com.appodeal.ads.context;

import core.LazyValue;

import dispatch.DispatchProvider;

import resolvers.SourceResolver;

public abstract class LifecycleHolder {
    public static final LazyValue instance = SourceResolver.lazy(new DispatchProvider(24));
}
