// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.ironsource;

public class P1 {
    public static class c {
        public static native void b(P1 target, String value, d_2 callback);
    }

    public static class d_2 {
    }
}
