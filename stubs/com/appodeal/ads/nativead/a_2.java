// Stub: declarations only, for a name that only com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda
// (an R8-merged group of ad SDK and library callbacks, constructed by nothing) uses; the app never
// reaches it.
package com.appodeal.ads.nativead;

public class a_2 {
    public Ad b;

    public static class Ad {
        public com.appodeal.ads.MediaAssets mediaAssets;
    }
}
