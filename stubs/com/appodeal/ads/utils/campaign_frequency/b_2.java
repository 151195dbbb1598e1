// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads.utils.campaign_frequency;

public class b_2 {
    public static native void a();
}
