// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package viewing;

public class ViewResponder {
    public Node node;

    public static class Node {
        public long viewportSize;
        public RequestQueue requests;
        public boolean isAnimationRunning;

        public native boolean isMaxVisible(geometry.Bounds bounds, long viewportSize);

        public native void launchAnimation();
    }

    public static class RequestQueue {
        public Requests requests;
    }

    public static class Requests {
        public Object[] content;
        public int size;

        public native void add(int index, Object element);
    }
}
