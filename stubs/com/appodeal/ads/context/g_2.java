// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.context;

public final class g_2 {
    // b.a.b: the app context, for app.dispatch.DispatchLambda, declarations only.
    public static g_2 b;
    public Holder a;

    public static class Holder {
        public android.content.Context b;
        // app.coroutine.CoroutineBodies reads holder.a.applicationContext.
        public native android.content.Context getApplicationContext();
    }
}
