// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.iab.omid.library.appodeal;

public final class Omid {
    public static native boolean isActive();

    public static native void activate(android.content.Context context);

    public static native void updateLastActivity();
}
