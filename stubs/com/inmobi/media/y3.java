// Stub: declarations only, for names that only app.task2.DispatchRunnable and
// app.callbacks.ClickDispatcher use (R8-merged runnables and click listeners of ad SDKs, WorkManager,
// emoji2 and a media player); the app never reaches them.
package com.inmobi.media;

public abstract class y3 {
    public static native void a(y3 target, android.view.ViewGroup parent, vo_2 view);

    public static native void a(y3 target, android.view.View view);
}
