// Stub: declarations only, for a name that only app.task2.DispatchRunnable uses (R8-merged
// runnables of WorkManager, futures, emoji2, Media3, InMobi and Yandex); the app never reaches it.
package com.inmobi.media;

public abstract class bo_2 {
    public static native void a(com.inmobi.media.core.config.models.AdConfig.WebAssetCacheConfig config, bo_2 target, android.content.Context context);
}
