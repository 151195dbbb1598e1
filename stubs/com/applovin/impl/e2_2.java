// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class e2_2 {
    public static native void a(e2_2 target, d2_2 value, java.util.List<?> items);
}
