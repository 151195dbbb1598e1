// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package tracks;

public final class TrackCandidate {
    public TrackCandidate(int rendererIndex, media.TrackGroup group, int trackIndex, TrackSelectionHelper helper, int formatSupport) {
    }
}
