// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata); the app never reaches them.
package androidx.media3.extractor.metadata.vorbis;

public final class VorbisComment {
    public VorbisComment(android.os.Parcel in) {
    }
}
