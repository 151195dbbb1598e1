// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl.sdk.ad;

public class b_2 {
    // Declaration only, for ads.bridge.ListenerAdapter (unreached).
    public static native Object a(e_2 ad, com.applovin.impl.h5_2 value);
}
