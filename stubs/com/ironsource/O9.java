// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.ironsource;

public class O9 {
    public static native void b(fe_2 target, com.unity3d.ironsourceads.InitListener listener, fe_2 other);

    public static native void c(com.unity3d.ironsourceads.InitRequest request, android.content.Context context, com.unity3d.ironsourceads.InitListener listener);
}
