// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package snapshot;

public final class SnapshotState {
    public static Object lock;
    public static Object applyObservers;
}
