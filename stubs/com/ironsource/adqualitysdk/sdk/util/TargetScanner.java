// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (sdk.util.WebViewTracker, which nothing in the app constructs); the app never reaches
// them.
package com.ironsource.adqualitysdk.sdk.util;

import android.view.View;

import java.util.List;

interface TargetScanner<T, R> {
    void findTargets(Object target, List list);

    View getRootView(Object target);
}
