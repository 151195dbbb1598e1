// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package streams;

public class SampleStreamWrapper implements playback.LoadableSource {
    public TrackSets trackSets;

    public native void ensurePrepared();

    public static class TrackSets {
        public int count;

        public native media.TrackSet trackSetAt(int index);
    }
}
