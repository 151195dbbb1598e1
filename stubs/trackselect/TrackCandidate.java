// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package trackselect;

public final class TrackCandidate {
    public TrackCandidate(int rendererIndex, tracks.TrackGroupData group, int trackIndex, SelectionParameters parameters, int formatSupport) {
    }
}
