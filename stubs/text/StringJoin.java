// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package text;

public final class StringJoin {
    public static native String withPrefix(Object value, String prefix);
}
