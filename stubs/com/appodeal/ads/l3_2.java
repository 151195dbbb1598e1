// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads;

public class l3_2 {
    public native Object f(android.content.Context context, Object config);
    public native Object a(android.content.Context context, Object config);
    // c: a0.n_2 case 5.
    public native Object c(java.util.Map<?, ?> jobs, Object callback);
}
