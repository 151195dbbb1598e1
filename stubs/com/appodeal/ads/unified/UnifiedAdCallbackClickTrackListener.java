// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package com.appodeal.ads.unified;

public interface UnifiedAdCallbackClickTrackListener {
    void onTrackError();
    // app.ads.SuspendAction.
    void onTrackSuccess(org.json.JSONObject response);
}
