// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package com.appodeal.consent.cache;

public final class d_2 {
    public android.content.SharedPreferences cmpPreferences;
    // com.appodeal.ads.targeting.TargetingCoroutineKt.
    public android.content.SharedPreferences iabPreferences;
    // a: the same preferences as app.ads.MultiStateSuspendLambda reads them.
    public android.content.SharedPreferences a;
    // b: app.ads.SuspendAction and applovin_max.ext.DispatchLambda's IAB preferences.
    public android.content.SharedPreferences b;
    public java.util.concurrent.atomic.AtomicBoolean c;
}
