// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package codec;

public final class BufferEnqueuer {
    public BufferEnqueuer(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
