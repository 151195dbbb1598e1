// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class s4_2 {
    public static native void e(s4_2 target, java.util.concurrent.Executor executor, b_2 task);

    public static class b_2 {
    }
}
