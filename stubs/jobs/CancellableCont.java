// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package jobs;

public class CancellableCont {
    public CancellableCont(int mode, Object delegate) {
    }

    public native void initCancellability();

    public native void resumeWith(Object result);

    public native void invokeOnCancellation(Object handler);

    public native Object getResult();

    public native boolean cancel(Throwable cause);
}
