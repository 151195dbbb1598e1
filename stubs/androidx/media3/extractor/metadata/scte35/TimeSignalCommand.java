// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media2, metadata); the app never reaches them.
package androidx.media3.extractor.metadata.scte35;

public final class TimeSignalCommand {
    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    }
}
