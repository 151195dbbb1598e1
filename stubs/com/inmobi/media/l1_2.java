// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package com.inmobi.media;

public abstract class l1_2 {
    public static native void a(l1_2 target, kotlin.jvm.functions.Function0<?> first, kotlin.jvm.functions.Function1<?, ?> second);
}
