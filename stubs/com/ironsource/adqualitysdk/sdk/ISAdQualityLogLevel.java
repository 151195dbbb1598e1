// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    VERBOSE, DEBUG, INFO, ERROR;

    public native boolean shouldPrintLog(ISAdQualityLogLevel level);
}
