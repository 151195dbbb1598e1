// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

final class SdkManager {
    static native SdkManager getInstance();

    native boolean isLoggingEnabled();

    native com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel getLogLevel();
}
