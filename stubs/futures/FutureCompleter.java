// Stub: declarations only, for names that only app.ads.coroutine.CoroutineBody (R8-merged suspend
// lambdas of WorkManager, Compose, a downloader and the ad SDKs) uses; the app never reaches them.
package futures;

public class FutureCompleter {
    public boolean attemptedSetting;
    public SafeFuture future;
    public Object tag;
    public Object cancellationFuture;

    public native boolean set(Object value);

    public native boolean setException(Throwable error);

    public static class SafeFuture {
        public java.util.concurrent.Future<Object> delegate;
    }
}
