// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
    com.facebook.ads.internal.api.MediaViewApi createMediaViewApi();
}
