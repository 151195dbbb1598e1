// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static native void m(MaxAdViewImpl view, a_2.a_3 listener, com.applovin.impl.i_2 ad);
}
