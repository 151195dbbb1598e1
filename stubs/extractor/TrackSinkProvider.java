// Stub: declarations only, for names that only Media3 and ad SDK internals copied into the project
// use (app.media.picker.TrackOutput); the app never reaches them.
package extractor;

public interface TrackSinkProvider {
    void forwardOutput(OutputInfo output);

    void endTracks();

    TrackSink track(int id, int type);
}
