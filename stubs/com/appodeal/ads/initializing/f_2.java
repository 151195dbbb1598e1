// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.initializing;

public abstract class f_2 {
    // a: com.appodeal.ads.targeting.TargetingCoroutineKt.
    public native Object a(String networkName);
}
