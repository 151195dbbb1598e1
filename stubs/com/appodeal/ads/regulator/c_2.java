// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.appodeal.ads.regulator;

public final class c_2 {
    public c_2(com.appodeal.consent.ConsentManagerError error) {
    }
    // For app.coroutine.CoroutineBodies, declarations only.
    public c_2(Throwable error) {
    }
}
