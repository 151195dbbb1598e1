// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package codec;

public final class AsyncCodecAdapter implements CodecAdapter {
    public android.media.MediaCodec codec;
    public CodecCallback callback;
    public BufferEnqueuer enqueuer;
    public codecext.AdapterOptions options;
    public int state;

    public static native void configure(AsyncCodecAdapter adapter, android.media.MediaFormat format, android.view.Surface surface,
            android.media.MediaCrypto crypto, int flags);

    public native void release();
}
