// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package com.appodeal.ads;

public interface AppodealRequestCallbacks {
    void onWaterfallFinish(String adType, Double ecpm, boolean loaded);
    // app.ads.SuspendAction.
    void onWaterfallStart(String adType);

    void onImpression(String adType, String networkName, String adUnitName, double revenue);
}
