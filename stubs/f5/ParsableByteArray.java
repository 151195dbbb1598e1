// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata); the app never reaches them.
package f5;

public final class ParsableByteArray {
    public int b;

    public native int a();

    public native void D(byte[] data, int limit);

    public native void e(byte[] buffer, int offset, int length);

    public native void F(int position);
}
