// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (the string tables of sdk.util.WebViewTracker, whose decoders are never run here);
// the app never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

final class XorDecoder {
    static final Object lock = new Object();

    static int index;

    static int position;

    // The SDK's key setup for its string table: declared only, never implemented here.
    static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("the SDK's string decoder is not part of this build");
    }
}
