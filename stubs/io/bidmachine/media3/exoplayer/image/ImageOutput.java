// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media.image); the app never reaches them.
package io.bidmachine.media3.exoplayer.image;

public interface ImageOutput {
    void onImageAvailable(long presentationTimeUs, android.graphics.Bitmap bitmap);

    void a();
}
