/*
 * Function0 singleton whose invoke always returns null, usable wherever a provider should yield
 * nothing.
 */
package com.appodeal.ads.analytics.impl;

import kotlin.jvm.functions.Function0;

public final class NullBreadcrumbsProvider implements Function0 {

    public static final NullBreadcrumbsProvider INSTANCE = new NullBreadcrumbsProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
