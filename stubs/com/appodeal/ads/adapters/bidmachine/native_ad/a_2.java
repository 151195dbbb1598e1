// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package com.appodeal.ads.adapters.bidmachine.native_ad;

public class a_2 {
    public native void onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError error);

    public native void onAdLoaded(com.yandex.mobile.ads.nativeads.NativeAd nativeAd);
}
