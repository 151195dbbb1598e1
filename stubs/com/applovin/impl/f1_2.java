// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class f1_2 {
    public static native void a(f1_2 target, java.util.List<?> items, util.ResultCallback callback);

    public static native void b(f1_2 target, g1_2 value, util.ResultCallback callback);
}
