// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package snapshots;

public final class SnapshotKernel {
    public static Object lock;
    public static java.util.concurrent.atomic.AtomicReference<Object> currentGlobal;

    public static native void advanceGlobalSnapshot();
}
