// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.mediation;

public interface MaxAd {
    // Declarations only, for com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda.
    String getPlacement();
    String getNetworkName();
    String getNetworkPlacement();
    String getDspName();
    String getAdUnitId();
    String getCreativeId();
    String getAdReviewCreativeId();
    String getDspId();
}
