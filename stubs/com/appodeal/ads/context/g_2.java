// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.context;

public final class g_2 {
    // For app.coroutine.CoroutineBodies, declarations only (branch q1).
    public android.content.Context a;
}
