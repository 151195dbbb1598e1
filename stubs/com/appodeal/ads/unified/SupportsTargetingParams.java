// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use
// (com.appodeal.ads.targeting.TargetingCoroutineKt, which nothing in the app calls); the app never
// reaches them.
package com.appodeal.ads.unified;

public interface SupportsTargetingParams {
    void updateTargetingParams(org.json.JSONObject params);
}
