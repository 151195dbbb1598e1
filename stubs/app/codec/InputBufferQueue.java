// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package app.codec;

public interface InputBufferQueue {
    void applyParameters(android.os.Bundle parameters);

    void queueInput(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInput(int index, app.decoder.CryptoData info, long presentationTimeUs, int flags);

    void flush();

    void shutdown();

    void start();
}
