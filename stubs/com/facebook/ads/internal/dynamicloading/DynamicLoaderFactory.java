// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    public static native DynamicLoader makeLoader(android.content.Context context);
}
