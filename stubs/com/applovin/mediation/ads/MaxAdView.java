// Stub: declarations only, for names that only AppLovin MAX SDK internals copied into the project
// use (Appodeal's AppLovin adapter); the app never reaches them.
package com.applovin.mediation.ads;

public class MaxAdView {
    public native void loadAd();
}
