// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package io.bidmachine.media3.common;

public final class b_2 {
    public String n;
}
