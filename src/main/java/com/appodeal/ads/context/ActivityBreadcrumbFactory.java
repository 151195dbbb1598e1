/*
 * Deferred builder of a navigation Breadcrumb for one Activity lifecycle step. The kind picks the
 * state label, and the activity's fully qualified class name becomes the screen.
 */
package com.appodeal.ads.context;

import android.app.Activity;

import com.appodeal.ads.analytics.breadcrumbs.Breadcrumb;

import kotlin.jvm.functions.Function0;

public final class ActivityBreadcrumbFactory implements Function0 {

    /**
     * 0 Created, 1 Started, 2 Destroyed, 3 Resume, 4 Pause; any other value gives Stopped.
     */
    public final int kind;

    public final Activity activity;

    public ActivityBreadcrumbFactory(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The class name is read when invoke runs, not at construction, and it is the
                // runtime subclass name.
                return new Breadcrumb("Created", activity.getClass().getName());
            case 1:
                return new Breadcrumb("Started", activity.getClass().getName());
            case 2:
                return new Breadcrumb("Destroyed", activity.getClass().getName());
            case 3:
                return new Breadcrumb("Resume", activity.getClass().getName());
            case 4:
                return new Breadcrumb("Pause", activity.getClass().getName());
            default:
                return new Breadcrumb("Stopped", activity.getClass().getName());
        }
    }
}
