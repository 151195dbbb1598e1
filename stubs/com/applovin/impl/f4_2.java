// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class f4_2 {
    public static native void d(f4_2 target, String value, Runnable task);

    public static native void f(f4_2 target, android.view.View view, java.util.List<?> items);
}
