// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (the string table of sdk.util.JsonUtils, whose decoder is never run here); the app
// never reaches them.
package com.ironsource.adqualitysdk.sdk.util;

final class DecryptState {
    static final Object lock = new Object();

    static int index;

    static int length;
}
