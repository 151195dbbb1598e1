// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveAdSpot {
    public native boolean isReady();

    public native InneractiveUnitController getSelectedUnitController();

    public native void setRequestListener(RequestListener listener);

    public native void addUnitController(InneractiveUnitController controller);

    public native void requestAd(InneractiveAdRequest request);

    public native void destroy();

    public interface RequestListener {
    }
}
