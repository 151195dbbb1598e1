// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.storage;

public enum c_2 {
    CampaignFrequency,
    // For app.dispatch.DispatchLambda and app.ads.SuspendAction.
    Default
}
