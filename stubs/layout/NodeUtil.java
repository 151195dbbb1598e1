// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package layout;

public final class NodeUtil {
    public static native Node requireLayoutNode(Object node);

    public static class Node {
        public Object viewConfiguration;
    }
}
