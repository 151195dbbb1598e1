// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

final class ViewUtils {
    static native Object getWebViewInfo(android.webkit.WebView webView);

    // WebViewTracker.
    static native void findViews(android.view.View root, Class<?> viewClass, String selector, boolean a, boolean b,
            Object c, Object filter, java.util.List<?> out);
}
