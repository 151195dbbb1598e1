// Stub: declarations only, for a name that only com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda
// (an R8-merged group of ad SDK and library callbacks) uses in kinds the app never reaches (only its
// last kind, the update check's answer, runs).
package handlers;

public interface ItemClickHandler {
}
