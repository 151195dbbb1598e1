// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.utils;

public final class Log {
    public static native void log(Throwable error);
    // SuspendTaskLambda cases 3 and 4.
    public static native void log(String tag, String event, String message);
}
