// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package util;

public final class Numbers {
    public static native long constrain(long value, long min, long max);
}
