// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads.utils.tracker;

public class b_2 implements android.content.ComponentCallbacks {
    public b_2(Object tracker) {
    }
    public native void onConfigurationChanged(android.content.res.Configuration configuration);
    public native void onLowMemory();
}
