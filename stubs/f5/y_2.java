// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata, app.subtitle); the app never reaches them.
package f5;

public final class y_2 {
    public static byte[] f;

    public static native int b(long[] array, long value, boolean inclusive);
}
