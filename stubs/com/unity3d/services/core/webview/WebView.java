// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.unity3d.services.core.webview;

public abstract class WebView {
    public static native insets.InsetsSnapshot a(WebView webView, android.view.View view, insets.InsetsSnapshot insets);
}
