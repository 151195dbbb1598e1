// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads;

public class v2_2 {
    public static native String c(android.content.Context context);

    public static native String d(String name);
}
