// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads;

public class v1_2 {
    public native void b();
    // b, c, d, a: a0.n_2 case 4.
    public Object b;
    public Object c;
    public Object d;
    public static native void a(v1_2 useCase, Object b, Object d, Object c, java.util.List<?> group);
}
