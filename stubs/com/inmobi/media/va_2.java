// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package com.inmobi.media;

public abstract class va_2 {
    public static native void a(ci first, va_2 target, String value);
    // For com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda's kind 24.
    public static native Object a(va_2 target, Ff value, ci info);
}
