// Stub: declarations only, for a name that only com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda
// (an R8-merged group of ad SDK and library callbacks) uses in kinds the app never reaches (only its
// last kind, the update check's answer, runs).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public class Hc {
    public static native Object a(Hc target, AdMetaInfo info, InMobiNative ad);
    public static native Object a(Hc target, InMobiAdRequestStatus status, InMobiNative ad);
    public static native Object a(Hc target, gk_2 value, InMobiNative ad);
}
