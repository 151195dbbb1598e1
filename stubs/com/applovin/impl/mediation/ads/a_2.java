// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
