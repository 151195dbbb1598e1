// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.appodeal.ads.adapters.dtexchange.unified;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener;

public abstract class UnifiedSpotListener implements InneractiveAdSpot.RequestListener, InneractiveAdViewEventsListener {
    public UnifiedSpotListener(com.appodeal.ads.unified.UnifiedAdCallback callback) {
    }

    public abstract void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);
}
