// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class w1_2 {
    public static native void f(w1_2 target, com.applovin.impl.b_2 value, s4_2 owner);
}
