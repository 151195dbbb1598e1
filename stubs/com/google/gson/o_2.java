// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.google.gson;

public class o_2 extends RuntimeException {
    public o_2(String message) {
    }
}
