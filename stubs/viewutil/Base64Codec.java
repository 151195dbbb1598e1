// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package viewutil;

public final class Base64Codec {
    public static native void release(Object request);
}
