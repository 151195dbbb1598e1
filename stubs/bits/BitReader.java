// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package bits;

public final class BitReader {
    public byte[] data;

    public BitReader(byte[] data, int size, int limit, byte unused) {
    }

    public native void setPosition(int position);

    public native int readBits(int count);

    public native void skipBits(int count);
}
