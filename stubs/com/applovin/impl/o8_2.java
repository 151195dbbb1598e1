// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl;

public class o8_2 {
    public static native void b(android.webkit.WebView webView, String script, s4_2 owner);
}
