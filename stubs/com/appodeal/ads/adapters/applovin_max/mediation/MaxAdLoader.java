// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.adapters.applovin_max.mediation;

public final class MaxAdLoader {
    public static native Object loadBanner(Object params, Object callback, Object context, Object continuation);

    public static native Object loadFormats(Object params, Object callback, Object continuation);

    public static native Object loadInterstitial(Object params, Object callback, Object continuation);

    public static native Object loadRewarded(Object params, Object callback, Object continuation);
}
