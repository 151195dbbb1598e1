// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.consent.parameters;

public final class ConsentUpdateRequestParametersAsync {
    public ConsentUpdateRequestParametersAsync(String tagForUnderAgeOfConsent, boolean override, String testDeviceId, String appodealFramework, Object callback) {
    }
}
