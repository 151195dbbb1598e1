// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.consent.parameters;

public final class ConsentUpdateRequestParametersAsync extends com.appodeal.consent.ConsentUpdateRequestParameters {
    public ConsentUpdateRequestParametersAsync(String tagForUnderAgeOfConsent, boolean override, String testDeviceId, String appodealFramework, Object callback) {
    }
    // For app.coroutine.CoroutineBodies, declarations only.
    public kotlin.jvm.functions.Function0<android.app.Activity> getActivity;
}
