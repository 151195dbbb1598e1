// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

abstract class TargetResolver {
    public abstract Object resolve(android.webkit.WebView webView);
}
