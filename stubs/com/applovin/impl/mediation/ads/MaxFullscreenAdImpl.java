// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static native void c(b_2 target, com.applovin.impl.c3_2 ad, com.applovin.mediation.MaxAd maxAd);

        public static native void b(b_2 target, String adUnitId, com.applovin.mediation.MaxError error);
    }
}
