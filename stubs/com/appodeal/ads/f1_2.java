// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads;

public class f1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object j;
    public Object l_3;
    public static native void b(f1_2 initializer, android.content.Context context);
    public static native void d(f1_2 initializer, Object results);
    public native void c(String appKey);

    // For app.dispatch.DispatchLambda, declarations only.
    public Object k;
}
