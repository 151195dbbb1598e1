// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata); the app never reaches them.
package androidx.media3.extractor.metadata.mp4;

public final class MotionPhotoMetadata {
    public MotionPhotoMetadata(android.os.Parcel in) {
    }
}
