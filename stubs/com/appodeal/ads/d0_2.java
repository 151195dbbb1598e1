// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads;

public class d0_2 {
    public static String f;
    public static String g;
    public static String h;
    public static boolean a_5;
    // For app.coroutine.CoroutineBodies, declarations only.
    public static com.appodeal.ads.revenue.AdRevenueCallbacks e;
    public static kotlin.Lazy<Tracker> d;
    public static class Tracker {
        public kotlin.Lazy<kotlinx.coroutines.CoroutineScope> a_5;
    }
}
