// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class k7_2 {
    public static native void b(com.applovin.impl.sdk.k sdk, String value, com.applovin.impl.sdk.ad.b_2 ad);
}
