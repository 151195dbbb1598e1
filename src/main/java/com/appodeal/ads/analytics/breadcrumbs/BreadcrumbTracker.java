/*
 * Singleton whose track method launches each given action as a LaunchBlock on the coroutine scope
 * of one shared ActionRunner, so every tracked action goes through the same runner.
 */
package com.appodeal.ads.analytics.breadcrumbs;

import blocks.LaunchBlock;

import kotlin.jvm.functions.Function0;

import launching.Launcher;

import scopes.TaskScope;

import work.ActionRunner;

public final class BreadcrumbTracker {

    public static final BreadcrumbTracker INSTANCE = new BreadcrumbTracker();

    public final ActionRunner scope = new ActionRunner((byte) 0, 4);

    public final void track(Function0 action) {
        ActionRunner runner = this.scope;
        Launcher.launch((TaskScope) runner.coroutineScope, null, null, new LaunchBlock(runner, action, null, 12), 3);
    }
}
