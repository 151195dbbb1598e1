// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package com.appodeal.consent.cache;

public final class d_2 {
    public android.content.SharedPreferences cmpPreferences;
    // com.appodeal.ads.targeting.TargetingCoroutineKt (branch q6).
    public android.content.SharedPreferences iabPreferences;
    // a: the same preferences as app.ads.MultiStateSuspendLambda reads them (branch q3).
    public android.content.SharedPreferences a;
    // b: app.ads.SuspendAction (branch q7) and applovin_max.ext.DispatchLambda's IAB preferences (branch q4).
    public android.content.SharedPreferences b;
    public java.util.concurrent.atomic.AtomicBoolean c;
}
