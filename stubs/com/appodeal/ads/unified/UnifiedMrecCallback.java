// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.appodeal.ads.unified;

public abstract class UnifiedMrecCallback extends UnifiedAdCallback {
    public native void onAdLoaded(android.view.View view);
}
