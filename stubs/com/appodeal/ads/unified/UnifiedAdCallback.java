// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.appodeal.ads.unified;

public abstract class UnifiedAdCallback {
    public native void onAdLoadFailed(com.appodeal.ads.networking.LoadingError error);

    public native void printError(String message, Object error);
}
