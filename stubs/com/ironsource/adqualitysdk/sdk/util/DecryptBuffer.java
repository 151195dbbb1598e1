// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

final class DecryptBuffer {
    static final Object lock = new Object();

    static int index;
}
