// Stub: declarations only, for names that only Media3 and ad SDK internals copied into the project
// use (app.media.picker.TrackOutput); the app never reaches them.
package storage;

public final class SizedStore {
    public SizedStore(int size) {
    }
}
