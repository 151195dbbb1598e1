package com.appodeal.ads.analytics.impl;

import functions.ActionCallback;

/**
 * A stateless singleton that always produces null, for use where no breadcrumb should be recorded.
 */
public final class NullBreadcrumbsProvider implements ActionCallback {

    public static final NullBreadcrumbsProvider INSTANCE = new NullBreadcrumbsProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
