// Stub: declarations only, for names that only app.dispatch.DispatchLambda and
// com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda (R8-merged groups of ad SDK and library
// bodies) use in kinds the app never reaches.
package com.appodeal.ads.nativead;

public class a_2 {
    public Ad b;
    public Object d;
    public Object e;
    public Object f;

    public static class Ad {
        public com.appodeal.ads.MediaAssets mediaAssets;
    }
}
