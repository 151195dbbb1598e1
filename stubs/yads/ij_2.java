// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public abstract class ij_2 implements pi1 {
    public native void a(oi1 source, android.media.MediaCodec codec, long presentationTimeUs, long systemNanoTime);
}
