/*
 * Maps a WebView to the object that ViewUtils.getWebViewInfo builds for it; WebViewTracker hands
 * it out as its resolver.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.webkit.WebView;

final class WebViewResolver extends TargetResolver {

    public WebViewResolver() {
    }

    @Override
    public final Object resolve(WebView webView) {
        return ViewUtils.getWebViewInfo(webView);
    }
}
