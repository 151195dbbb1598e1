// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package streams;

public class SampleStreamsPeriod {
    public Callback callback;
    public int pendingPrepareCount;
    public SampleStreamWrapper[] wrappers;
    public playback.TrackSetList combinedTrackSets;

    public interface Callback {
        void onContinueLoadingRequested(SampleStreamsPeriod period);

        void onPrepared(SampleStreamsPeriod period);
    }
}
