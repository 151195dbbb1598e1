// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.appodeal.ads.adapters.meta;

public class d_2 {
    public com.appodeal.ads.adapters.bidmachine.c_2.InitListener a;
}
