// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (sdk.util.WebViewTracker, which nothing in the app constructs); the app never reaches
// them.
package com.ironsource.adqualitysdk.sdk.util;

final class TrackerRegistry {
    static native TrackerRegistry getInstance();

    native void register(ViewTracker tracker);

    native void unregister(ViewTracker tracker);
}
