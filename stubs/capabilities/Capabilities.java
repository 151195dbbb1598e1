// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package capabilities;

public final class Capabilities {
    public static native int create(int format, int adaptive, int tunneling, int hardware);
}
