// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class z0_2 {
    public static native void b(z0_2 target, v0_2 value, android.app.Activity activity);
}
