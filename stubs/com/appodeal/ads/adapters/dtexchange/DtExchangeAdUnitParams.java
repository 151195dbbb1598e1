// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.appodeal.ads.adapters.dtexchange;

public abstract class DtExchangeAdUnitParams {
    public native com.fyber.inneractive.sdk.external.InneractiveAdSpot createAdSpot();

    public native com.fyber.inneractive.sdk.external.InneractiveAdRequest createAdRequest();
}
