// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (the string tables of sdk.util.WebViewTracker, whose decoders are never run here);
// the app never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

final class TableDecoder {
    static final Object lock = new Object();

    static int index;

    static int length;
}
