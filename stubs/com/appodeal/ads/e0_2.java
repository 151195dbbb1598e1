// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.appodeal.ads;

public class e0_2 {
    public native void o(x4_2 request, a3_2 object, Object extra);
}
