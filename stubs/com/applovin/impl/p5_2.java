// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class p5_2 {
    public static native void e(p5_2 target, d5_2 value, c5_2.a_2 listener);
}
