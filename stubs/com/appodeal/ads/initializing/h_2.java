// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.ConstraintsTrackerKt); the app never reaches it.
package com.appodeal.ads.initializing;

public class h_2 {
    // b: app.ads.coroutine.SuspendTaskLambda case 3.
    public java.util.List<Object> b;
}
