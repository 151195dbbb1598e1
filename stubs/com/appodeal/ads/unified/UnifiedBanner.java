// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.appodeal.ads.unified;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;

public abstract class UnifiedBanner<T> {
    public abstract void load(ContextProvider contextProvider, UnifiedBannerParams adTypeParams, T adUnitParams, UnifiedBannerCallback callback);

    public abstract void onDestroy();
}
