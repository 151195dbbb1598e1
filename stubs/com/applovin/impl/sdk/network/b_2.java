// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static native void e(b_2 target, d_2 request, com.applovin.sdk.AppLovinPostbackListener listener);
}
