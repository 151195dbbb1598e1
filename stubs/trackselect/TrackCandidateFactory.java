// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package trackselect;

public interface TrackCandidateFactory {
    collect.ReadOnlyList create(int rendererIndex, tracks.TrackGroupData group, int[] formatSupports);
}
