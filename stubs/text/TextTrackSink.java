// Stub: declarations only, for names that only Media3 and ad SDK internals copied into the project
// use (app.media.picker.TrackOutput); the app never reaches them.
package text;

public final class TextTrackSink implements extractor.TrackSink {
    public boolean tracksEnded;

    public TextTrackSink(extractor.TrackSink delegate, TextParser parser) {
    }
}
