// Stub: declarations only, for a name that only com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda
// (an R8-merged group of ad SDK and library callbacks, constructed by nothing) uses; the app never
// reaches it.
package com.inmobi.media;

public class Ff {
}
