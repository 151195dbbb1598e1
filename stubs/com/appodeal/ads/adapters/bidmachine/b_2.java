// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.appodeal.ads.adapters.bidmachine;

public class b_2 {
    public boolean c;
    public java.util.List<Object> a;
}
