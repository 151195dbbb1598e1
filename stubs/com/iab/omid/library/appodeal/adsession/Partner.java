// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.iab.omid.library.appodeal.adsession;

public final class Partner {
    public static native Partner createPartner(String name, String version);
}
